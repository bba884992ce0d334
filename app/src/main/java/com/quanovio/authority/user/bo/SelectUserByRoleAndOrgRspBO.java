/*
 * Wraps the users found for a role-and-organization query as a list of SelectUserInfoWebRspBO, in
 * a response built on RspBaseBO. Equality, hash and text form come from that list alone.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectUserByRoleAndOrgRspBO extends RspBaseBO {

    private static final long serialVersionUID = -1109006627615753135L;
    private List<SelectUserInfoWebRspBO> userList;

    public List<SelectUserInfoWebRspBO> getUserList() {
        return userList;
    }

    public void setUserList(final List<SelectUserInfoWebRspBO> userList) {
        this.userList = userList;
    }

    /**
     * Only userList is compared, so two responses with equal user lists are equal whatever their
     * inherited RspBaseBO fields hold.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectUserByRoleAndOrgRspBO)) {
            return false;
        }
        final SelectUserByRoleAndOrgRspBO other = (SelectUserByRoleAndOrgRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$userList = this.getUserList();
        final Object other$userList = other.getUserList();
        if (this$userList == null ? other$userList != null : !this$userList.equals(other$userList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SelectUserByRoleAndOrgRspBO;
    }

    @Override
    public int hashCode() {
        // A null list gives 1*59+43 = 102; otherwise the result is 59 plus the list's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $userList = this.getUserList();
        result = result * PRIME + ($userList == null ? 43 : $userList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SelectUserByRoleAndOrgRspBO(userList=" + this.getUserList() + ")";
    }
}
