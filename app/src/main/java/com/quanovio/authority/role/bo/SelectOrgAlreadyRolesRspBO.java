/*
 * Response that extends RspBaseBO with an Integer subFlag and a list of HasAndNotGrantRoleBO
 * entries. The list getter creates an empty ArrayList on first access when the field is null, so
 * callers can add to it without a null check; subFlag has no such default.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.ArrayList;
import java.util.List;

public class SelectOrgAlreadyRolesRspBO extends RspBaseBO {
    private static final long serialVersionUID = 7196761492325375449L;
    private Integer subFlag;
    private List<HasAndNotGrantRoleBO> hasGrantRoles;


    public List<HasAndNotGrantRoleBO> getHasGrantRoles() {
        // Fills the field itself, so after the first get the field is non-null and toString shows
        // [] rather than null; a later setHasGrantRoles(null) brings back the null until the next
        // get.
        if (hasGrantRoles == null) {
            hasGrantRoles = new ArrayList<>();
        }
        return hasGrantRoles;
    }

    public void setHasGrantRoles(List<HasAndNotGrantRoleBO> hasGrantRoles) {
        this.hasGrantRoles = hasGrantRoles;
    }

    public Integer getSubFlag() {
        return subFlag;
    }

    public void setSubFlag(Integer subFlag) {
        this.subFlag = subFlag;
    }

    @Override
    public String toString() {
        return "SelectOrgAlreadyRolesRspBO{" +
                "subFlag=" + subFlag +
                ", hasGrantRoles=" + hasGrantRoles +
                '}';
    }
}
