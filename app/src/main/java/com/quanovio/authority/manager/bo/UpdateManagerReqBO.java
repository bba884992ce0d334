/*
 * Holds a manager user id and an auth id, both marked @NotNull, plus an optional list of
 * organization ids. equals and hashCode compare all three fields in the same order, so equal
 * objects always hash alike, and canEqual lets subclasses take part in equality without breaking
 * symmetry.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

public class UpdateManagerReqBO implements Serializable {
    private static final long serialVersionUID = -6813237405206105497L;

    @NotNull(message = "入参二级管理员userId不能为空")
    private Long mgrUserId; //二级管理员用户Id
    @NotNull(message = "入参authId不能为空")
    private Long authId; //角色Id
    private List<Long> orgIds;//所属机构列表

    public UpdateManagerReqBO() {
    }

    public Long getMgrUserId() {
        return this.mgrUserId;
    }

    public Long getAuthId() {
        return this.authId;
    }

    public List<Long> getOrgIds() {
        return this.orgIds;
    }

    public void setMgrUserId(final Long mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    public void setAuthId(final Long authId) {
        this.authId = authId;
    }

    public void setOrgIds(final List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UpdateManagerReqBO)) {
            return false;
        } else {
            UpdateManagerReqBO other = (UpdateManagerReqBO) o;
            // Asking the other object whether it accepts this one lets a subclass that narrows
            // canEqual make a base instance's equals return false for it, keeping a.equals(b) and
            // b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$mgrUserId = this.getMgrUserId();
                Object other$mgrUserId = other.getMgrUserId();
                if (this$mgrUserId == null) {
                    if (other$mgrUserId != null) {
                        return false;
                    }
                } else if (!this$mgrUserId.equals(other$mgrUserId)) {
                    return false;
                }

                Object this$authId = this.getAuthId();
                Object other$authId = other.getAuthId();
                if (this$authId == null) {
                    if (other$authId != null) {
                        return false;
                    }
                } else if (!this$authId.equals(other$authId)) {
                    return false;
                }

                // List.equals is order-sensitive, so orgIds [1, 2] and [2, 1] make the requests
                // unequal, and a null list never equals an empty one.
                Object this$orgIds = this.getOrgIds();
                Object other$orgIds = other.getOrgIds();
                if (this$orgIds == null) {
                    if (other$orgIds != null) {
                        return false;
                    }
                } else if (!this$orgIds.equals(other$orgIds)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UpdateManagerReqBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $mgrUserId = this.getMgrUserId();
        // Each field folds in as result * 59 plus its hash, with 43 for null; with all three null
        // the result is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * 59 + ($mgrUserId == null ? 43 : $mgrUserId.hashCode());
        Object $authId = this.getAuthId();
        result = result * 59 + ($authId == null ? 43 : $authId.hashCode());
        Object $orgIds = this.getOrgIds();
        result = result * 59 + ($orgIds == null ? 43 : $orgIds.hashCode());
        return result;
    }

    public String toString() {
        return "UpdateManagerReqBO(mgrUserId=" + this.getMgrUserId() + ", authId=" + this.getAuthId() + ", orgIds=" + this.getOrgIds() + ")";
    }


}
