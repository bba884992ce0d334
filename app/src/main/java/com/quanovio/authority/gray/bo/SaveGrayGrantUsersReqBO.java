/*
 * Request extending ReqInfo with a required applyId and grayWay, plus optional tenantIdReq,
 * orgTreePath and userIds values; the @NotNull checks take effect only when Bean Validation runs
 * on the object.
 */
package com.quanovio.authority.gray.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SaveGrayGrantUsersReqBO extends ReqInfo {

    private static final long serialVersionUID = -2260071723886308642L;

    /**
     * 子系统id
     */
    @NotNull(message = "子系统id不能为空")
    private Long applyId;

    /**
     * 授权方式,必传
     */
    @NotNull(message = "授权方式必填")
    private Integer grayWay;
    /**
     * 租户id
     */
    private Long tenantIdReq;

    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * 用户id集合
     */
    private String userIds;

    public Integer getGrayWay() {
        return grayWay;
    }

    public void setGrayWay(Integer grayWay) {
        this.grayWay = grayWay;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    /**
     * Returns the stored String as given; nothing in this class checks its format.
     */
    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Long getTenantIdReq() {
        return tenantIdReq;
    }

    public void setTenantIdReq(Long tenantIdReq) {
        this.tenantIdReq = tenantIdReq;
    }
}
