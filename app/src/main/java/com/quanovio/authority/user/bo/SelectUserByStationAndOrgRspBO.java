/*
 * Wraps the users found for a station-and-organization query as a list of SelectUserInfoWebRspBO,
 * on top of RspBaseBO. Unlike the other response classes here, equals and hashCode also consult
 * the base class through super. Whatever RspBaseBO's own equals and hashCode decide therefore
 * takes part alongside userList.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectUserByStationAndOrgRspBO extends RspBaseBO {

    private static final long serialVersionUID = -281477470969560972L;

    private List<SelectUserInfoWebRspBO> userList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectUserByStationAndOrgRspBO)) {
            return false;
        }
        final SelectUserByStationAndOrgRspBO other = (SelectUserByStationAndOrgRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The inherited equals must agree before userList is looked at. A mismatch there ends the
        // comparison early.
        if (!super.equals(o)) {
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
        return other instanceof SelectUserByStationAndOrgRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from super.hashCode() rather than 1, so the hash depends on the same inputs as
        // equals. With a null list the result is super.hashCode()*59+43.
        int result = super.hashCode();
        final Object $userList = this.getUserList();
        result = result * PRIME + ($userList == null ? 43 : $userList.hashCode());
        return result;
    }

    public List<SelectUserInfoWebRspBO> getUserList() {
        return userList;
    }

    public void setUserList(final List<SelectUserInfoWebRspBO> userList) {
        this.userList = userList;
    }

    /**
     * Only userList is printed, even though equality also depends on the base class.
     */
    @Override
    public String toString() {
        return "SelectUserByStationAndOrgRspBO(userList=" + this.getUserList() + ")";
    }
}
