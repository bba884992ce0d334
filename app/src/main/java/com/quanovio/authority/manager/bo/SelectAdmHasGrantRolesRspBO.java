/*
 * Response holding the roles already granted to an administrator, built on RspBaseBO for its
 * shared response fields. The list is null until set.
 */
package com.quanovio.authority.manager.bo;

import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectAdmHasGrantRolesRspBO extends RspBaseBO {
    private static final long serialVersionUID = 6523375035766109494L;

    /**
     *  已经授权的角色列表
     */
    private List<HasAndNotGrantRoleBO> hasGrantRoles;

    /**
     * Returns the stored list itself rather than a copy, so a caller that mutates it changes this
     * response.
     */
    public List<HasAndNotGrantRoleBO> getHasGrantRoles() {
        return hasGrantRoles;
    }

    public void setHasGrantRoles(List<HasAndNotGrantRoleBO> hasGrantRoles) {
        this.hasGrantRoles = hasGrantRoles;
    }

    @Override
    public String toString() {
        return "SelectAdmHasGrantRolesRspBO{" +
                "hasGrantRoles=" + hasGrantRoles +
                '}';
    }
}
