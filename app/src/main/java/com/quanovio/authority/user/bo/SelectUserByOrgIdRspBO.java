/*
 * Response carrying a list of long ids, with equality and hashing built only on that list, so
 * fields inherited from the base response type do not affect whether two responses compare equal.
 */
package com.quanovio.authority.user.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

public class SelectUserByOrgIdRspBO extends RspBaseBO {
    private static final long serialVersionUID = -1246775461918344711L;
    /**
     * Id list returned to the caller; null and empty differ for equals, since a null list only
     * matches another null list.
     */
    private List<Long> listS;

    public List<Long> getListS() {
        return this.listS;
    }

    public void setListS(final List<Long> listS) {
        this.listS = listS;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SelectUserByOrgIdRspBO)) {
            return false;
        } else {
            SelectUserByOrgIdRspBO other = (SelectUserByOrgIdRspBO)o;
            // Checking canEqual on the other side keeps the result symmetric when a subclass
            // overrides canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // break jumps past return false, so either both lists are null or equals found
                // them equal.
                label33: {
                    Object this$listS = this.getListS();
                    Object other$listS = other.getListS();
                    if (this$listS == null) {
                        if (other$listS == null) {
                            break label33;
                        }
                    } else if (this$listS.equals(other$listS)) {
                        break label33;
                    }

                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SelectUserByOrgIdRspBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $listS = this.getListS();
        // Example: a list holding only 5 has List hash 31 * 1 + 5 = 36, giving 1 * 59 + 36 = 95.
        int result1 = result * 59 + ($listS == null ? 43 : $listS.hashCode());
        return result1;
    }

    public String toString() {
        return "SelectUserByOrgIdRspBO(listS=" + this.getListS() + ")";
    }
}
