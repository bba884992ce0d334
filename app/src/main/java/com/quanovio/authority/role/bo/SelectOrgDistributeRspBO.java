/*
 * Generic response that extends RspBaseBO with an Integer subFlag and two lists of the same
 * element type T, one for granted and one for not-granted entries. Both getters return null until
 * set, unlike SelectOrgAlreadyRolesRspBO, which defaults its list, so callers need a null check
 * before iterating.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectOrgDistributeRspBO<T> extends RspBaseBO {
    private static final long serialVersionUID = 1908809932210428522L;

    private Integer subFlag;
    /**
     * Both lists share the type parameter T, so a caller fixes one element type for granted and
     * not-granted entries alike.
     */
    private List<T> hasGrantRoles;
    private List<T> notGrantRoles;

    public List<T> getHasGrantRoles() {
        return hasGrantRoles;
    }

    public void setHasGrantRoles(List<T> hasGrantRoles) {
        this.hasGrantRoles = hasGrantRoles;
    }

    public List<T> getNotGrantRoles() {
        return notGrantRoles;
    }

    public void setNotGrantRoles(List<T> notGrantRoles) {
        this.notGrantRoles = notGrantRoles;
    }

    public Integer getSubFlag() {
        return subFlag;
    }

    public void setSubFlag(Integer subFlag) {
        this.subFlag = subFlag;
    }

    @Override
    public String toString() {
        return "SelectOrgDistributeRspBO{" +
                "subFlag=" + subFlag +
                ", hasGrantRoles=" + hasGrantRoles +
                ", notGrantRoles=" + notGrantRoles +
                '}';
    }
}
