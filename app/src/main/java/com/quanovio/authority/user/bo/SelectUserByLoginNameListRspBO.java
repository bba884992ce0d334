/*
 * Wraps a list of SelectByLoginNameWebRspBO entries in a response built on RspBaseBO. equals,
 * hashCode and toString depend only on that list. The setter stores the caller's list by
 * reference, so later changes to that list show up here.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectUserByLoginNameListRspBO extends RspBaseBO {

    private static final long serialVersionUID = -6477476370738879632L;

    private List<SelectByLoginNameWebRspBO> selectByLoginNameWebRspBOS;


    public List<SelectByLoginNameWebRspBO> getSelectByLoginNameWebRspBOS() {
        return selectByLoginNameWebRspBOS;
    }

    public void setSelectByLoginNameWebRspBOS(final List<SelectByLoginNameWebRspBO> selectByLoginNameWebRspBOS) {
        this.selectByLoginNameWebRspBOS = selectByLoginNameWebRspBOS;
    }

    /**
     * Two responses are equal when both lists are null, or when List.equals holds, which compares
     * elements pairwise in order. Fields inherited from RspBaseBO are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectUserByLoginNameListRspBO)) {
            return false;
        }
        final SelectUserByLoginNameListRspBO other = (SelectUserByLoginNameListRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$selectByLoginNameWebRspBOS = this.getSelectByLoginNameWebRspBOS();
        final Object other$selectByLoginNameWebRspBOS = other.getSelectByLoginNameWebRspBOS();
        if (this$selectByLoginNameWebRspBOS == null ? other$selectByLoginNameWebRspBOS != null : !this$selectByLoginNameWebRspBOS.equals(other$selectByLoginNameWebRspBOS)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SelectUserByLoginNameListRspBO;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the other classes. A null list hashes to 1*59+43 = 102; otherwise
        // the result is 59 plus the list's own hash.
        final int PRIME = 59;
        int result = 1;
        final Object $selectByLoginNameWebRspBOS = this.getSelectByLoginNameWebRspBOS();
        result = result * PRIME + ($selectByLoginNameWebRspBOS == null ? 43 : $selectByLoginNameWebRspBOS.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SelectUserByLoginNameListRspBO(selectByLoginNameWebRspBOS=" + this.getSelectByLoginNameWebRspBOS() + ")";
    }
}
