/*
 * Request to save which organisations a role is granted. It extends ReqInfo with a required roleId
 * and grantDetail and three optional fields: authId, manaOrgTreePath and authIdentity. The grant
 * detail travels as one String, so its format is set by whatever parses it, not by this class.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SaveRoleOrgsReqBO extends ReqInfo {

    private static final long serialVersionUID = -4209809451588369808L;
    @NotNull(message = "入参机角色id不能为空")
    private Long roleId;
    @NotNull(message = "入参授权详情不能为空")
    private String grantDetail;

    /**
     * An optional Long that stays null until set; no constraint checks it.
     */
    private Long authId;
    /**
     * Like authIdentity below, this field carries no constraint and may be null after validation
     * passes.
     */
    private String manaOrgTreePath;
    private String authIdentity;

    public String getAuthIdentity() {
        return authIdentity;
    }

    public void setAuthIdentity(String authIdentity) {
        this.authIdentity = authIdentity;
    }

    public String getManaOrgTreePath() {
        return manaOrgTreePath;
    }

    public void setManaOrgTreePath(String manaOrgTreePath) {
        this.manaOrgTreePath = manaOrgTreePath;
    }

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getGrantDetail() {
        return grantDetail;
    }

    public void setGrantDetail(String grantDetail) {
        this.grantDetail = grantDetail;
    }

    @Override
    public String toString() {
        return "SaveRoleOrgsReqBO{" +
                "roleId=" + roleId +
                ", grantDetail='" + grantDetail + '\'' +
                "authId=" + authId +
                '}';
    }
}
