/*
 * Paged request for the users of a role, extending ReqPageUserBO with a role id, an authority
 * identity and a province code. RoleRelationUserFactory, SelectUserByRoleFacadeService and
 * SelectUserByRoleService all take it. Its clone helper turns it into another bean type.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.authority.utils.BeanCoperUtils;
import com.tydic.newretail.toolkit.bo.ReqPageUserBO;

import java.io.Serializable;

public class RoleUserInfoReqBO extends ReqPageUserBO implements Serializable{

    private Long roleId;
    private String authIdentity;
    private String provinceCode;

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
     * Builds the target through its no-argument constructor, then passes this object as the first
     * argument to BeanCoperUtils.copyProperties along with the new instance. If construction
     * throws, the stack trace is printed and the copy still runs with a null target.
     */
    public <T> T clone(Class<T> clazz) {
        T tatget = null;
        try {
            tatget = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BeanCoperUtils.copyProperties(this, tatget);
        return tatget;
    }

    /**
     * Lists only the three fields this class declares and leaves out the inherited paging data.
     */
    @Override
    public String toString() {
        return "RoleUserInfoReqBO{" +
                "roleId=" + roleId +
                ", authIdentity='" + authIdentity + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                '}';
    }
}
