/*
 * Request to save a role's configuration detail, carrying roleId and configDetail, both @NotNull,
 * plus an optional orgTreePath and authIdentity. Unlike most requests here, it implements
 * Serializable directly instead of extending ReqInfo, so it carries none of ReqInfo's fields.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class SaveRoleConfigMenusReqBO implements Serializable{

    private static final long serialVersionUID = 4667890402694747846L;

    @NotNull(message = "入参roleId不能为空")
    private Long roleId;
    @NotNull(message = "入参配置详情configDetail不能为空")
    private String configDetail;
    /**
     * Neither orgTreePath nor authIdentity has a constraint, so both may be null after validation
     * passes.
     */
    private String orgTreePath;
    private String authIdentity;

    public String getAuthIdentity() {
        return authIdentity;
    }

    public void setAuthIdentity(String authIdentity) {
        this.authIdentity = authIdentity;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getConfigDetail() {
        return configDetail;
    }

    public void setConfigDetail(String configDetail) {
        this.configDetail = configDetail;
    }

    @Override
    public String toString() {
        return "SaveRoleConfigMenusReqBO{" +
                "roleId=" + roleId +
                ", configDetail='" + configDetail + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
