/*
 * Carries a list of user ids for a batch delete request, with equality, hashing and the text form
 * all built on that one list, so two requests holding equal lists compare equal.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

public class DeleteBatchUserReqBO implements Serializable {
    private static final long serialVersionUID = 1315003663091231168L;
    /**
     * Ids of the users to delete; may be null, and equals treats two null lists as equal.
     */
    private List<Long> userIdS;

    public String toString() {
        return "DeleteBatchUserReqBO(userIdS=" + this.getUserIdS() + ")";
    }

    public List<Long> getUserIdS() {
        return this.userIdS;
    }

    public void setUserIdS(final List<Long> userIdS) {
        this.userIdS = userIdS;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DeleteBatchUserReqBO)) {
            return false;
        } else {
            DeleteBatchUserReqBO other = (DeleteBatchUserReqBO)o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // overrides canEqual to refuse this type.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Leaving the block by break means the lists match and ends in true; falling out
                // of it returns false.
                label33: {
                    Object this$userIdS = this.getUserIdS();
                    Object other$userIdS = other.getUserIdS();
                    if (this$userIdS == null) {
                        if (other$userIdS == null) {
                            break label33;
                        }
                    } else if (this$userIdS.equals(other$userIdS)) {
                        break label33;
                    }

                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeleteBatchUserReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $userIdS = this.getUserIdS();
        // A null list hashes to 1 * 59 + 43 = 102; an empty list, whose List hash code is 1, gives
        // 59 + 1 = 60.
        int result1 = result * 59 + ($userIdS == null ? 43 : $userIdS.hashCode());
        return result1;
    }
}
