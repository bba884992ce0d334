/*
 * Paged query request extending ReqPage, with a required applyId and optional loginName, nameReq
 * and orgTreePath strings.
 */
package com.quanovio.authority.gray.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import javax.validation.constraints.NotNull;

public class SelectGrayGrantUsersReqBO extends ReqPage {
    private static final long serialVersionUID = -8200346642645048089L;

    @NotNull(message = "子系统id不能为空")
    private Long applyId;

    /**
     * Has no constraint, so unlike applyId it may be null on a request that passes validation.
     */
    private String loginName;

    /**
     * 用户名称
     */
    private String nameReq;

    /**
     * Has no constraint either, so it may be null or empty.
     */
    private String orgTreePath;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getNameReq() {
        return nameReq;
    }

    public void setNameReq(String nameReq) {
        this.nameReq = nameReq;
    }
}
