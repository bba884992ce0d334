/*
 * Paged request that extends ReqPageUserBO with a role id, an authority identity in single and
 * list form, and a province code. It matches RoleUserInfoReqBO except that it adds
 * authIdentityList and has no clone helper.
 */
package com.quanovio.authority.role.bo;

import com.tydic.newretail.toolkit.bo.ReqPageUserBO;

import java.io.Serializable;
import java.util.List;

public class RoleUserInfoBO extends ReqPageUserBO implements Serializable {

    private Long roleId;
    private String authIdentity;
    /**
     * Held apart from authIdentity, and neither setter keeps the two in step, so a caller must
     * fill whichever one the consumer reads.
     */
    private List<String> authIdentityList;
    private String provinceCode;

    public List<String> getAuthIdentityList() {
        return authIdentityList;
    }

    public void setAuthIdentityList(List<String> authIdentityList) {
        this.authIdentityList = authIdentityList;
    }

    public String getAuthIdentity() {
        return authIdentity;
    }

    public void setAuthIdentity(String authIdentity) {
        this.authIdentity = authIdentity;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Quotes the two string fields but not the list, and leaves out the inherited paging and user
     * fields.
     */
    @Override
    public String toString() {
        return "RoleUserInfoBO{" +
                "roleId=" + roleId +
                ", authIdentity='" + authIdentity + '\'' +
                ", authIdentityList=" + authIdentityList +
                ", provinceCode='" + provinceCode + '\'' +
                '}';
    }
}
