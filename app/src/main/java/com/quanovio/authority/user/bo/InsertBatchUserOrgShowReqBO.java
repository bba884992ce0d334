/*
 * Holds the organisation ids for a batch insert of user-organisation display records, on top of
 * the user fields of its parent request type; equality, hashing and text output look only at the
 * id list.
 */
package com.quanovio.authority.user.bo;

import java.util.List;

public class InsertBatchUserOrgShowReqBO extends com.tydic.newretail.bo.UserInfoBaseBO {
    private static final long serialVersionUID = -5133024288450254014L;
    /**
     * Organisation ids to insert in one batch; null is allowed and counts as equal to another null
     * list.
     */
    private List<Long> orgIdS;

    /**
     * Only the id list is printed; inherited fields are left out of the text.
     */
    public String toString() {
        return "InsertBatchUserOrgShowReqBO(orgIdS=" + this.getOrgIdS() + ")";
    }

    public List<Long> getOrgIdS() {
        return this.orgIdS;
    }

    public void setOrgIdS(final List<Long> orgIdS) {
        this.orgIdS = orgIdS;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InsertBatchUserOrgShowReqBO)) {
            return false;
        } else {
            InsertBatchUserOrgShowReqBO other = (InsertBatchUserOrgShowReqBO)o;
            // canEqual is checked on the other object so a subclass that narrows canEqual cannot
            // be equal to this one in one direction only.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // A break means both lists are null or equal; reaching the return false below
                // means they differ.
                label33: {
                    Object this$orgIdS = this.getOrgIdS();
                    Object other$orgIdS = other.getOrgIdS();
                    if (this$orgIdS == null) {
                        if (other$orgIdS == null) {
                            break label33;
                        }
                    } else if (this$orgIdS.equals(other$orgIdS)) {
                        break label33;
                    }

                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InsertBatchUserOrgShowReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $orgIdS = this.getOrgIdS();
        // With a null list the result is 59 + 43 = 102, so every instance without ids hashes
        // alike.
        int result1 = result * 59 + ($orgIdS == null ? 43 : $orgIdS.hashCode());
        return result1;
    }
}
