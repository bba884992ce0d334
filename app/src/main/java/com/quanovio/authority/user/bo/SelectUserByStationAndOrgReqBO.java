/*
 * Holds query criteria for finding users by station and organization: station ids, station codes,
 * a single org id, a flag string for including lower organizations, and a list of org ids. It is a
 * plain Serializable holder. equals, hashCode and toString cover all five declared fields in
 * declaration order. No field is required, and no consistency is enforced between the id and code
 * lists or between orgId and orgIds.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

public class SelectUserByStationAndOrgReqBO implements Serializable {

    /**
     * Fixed value, so serialized forms stay readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 4778092477153018938L;

    /**
     * Lists are stored by reference. Mutating a list after setting it changes this object's
     * equality and hash.
     */
    private List<Long> stationIds;

    private List<String> stationCodes;

    private Long orgId; // 机构id

    /**
     * Any string is accepted. Comparison is exact, so case and surrounding spaces count.
     */
    private String treeLikeOrgId; // 是否查下级 0 -- 否  1--是

    private List<Long> orgIds;

    public List<Long> getStationIds() {
        return stationIds;
    }

    public List<String> getStationCodes() {
        return stationCodes;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getTreeLikeOrgId() {
        return treeLikeOrgId;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public void setStationIds(final List<Long> stationIds) {
        this.stationIds = stationIds;
    }

    public void setStationCodes(final List<String> stationCodes) {
        this.stationCodes = stationCodes;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setTreeLikeOrgId(final String treeLikeOrgId) {
        this.treeLikeOrgId = treeLikeOrgId;
    }

    public void setOrgIds(final List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    /**
     * Compares the five declared fields in order and returns false at the first mismatch. Nulls
     * are equal only to nulls. Lists compare element by element in order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectUserByStationAndOrgReqBO)) {
            return false;
        }
        final SelectUserByStationAndOrgReqBO other = (SelectUserByStationAndOrgReqBO) o;
        // Checking the other side's canEqual keeps equality symmetric if a subclass overrides it.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$stationIds = this.getStationIds();
        final Object other$stationIds = other.getStationIds();
        if (this$stationIds == null ? other$stationIds != null : !this$stationIds.equals(other$stationIds)) {
            return false;
        }
        final Object this$stationCodes = this.getStationCodes();
        final Object other$stationCodes = other.getStationCodes();
        if (this$stationCodes == null ? other$stationCodes != null : !this$stationCodes.equals(other$stationCodes)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$treeLikeOrgId = this.getTreeLikeOrgId();
        final Object other$treeLikeOrgId = other.getTreeLikeOrgId();
        if (this$treeLikeOrgId == null ? other$treeLikeOrgId != null : !this$treeLikeOrgId.equals(other$treeLikeOrgId)) {
            return false;
        }
        final Object this$orgIds = this.getOrgIds();
        final Object other$orgIds = other.getOrgIds();
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SelectUserByStationAndOrgReqBO;
    }

    /**
     * result*59 plus each field's hash, using 43 for null. With all five fields null the steps run
     * 102, 6061, 357642, 21100921 and end at 1244954382, which still fits in an int.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $stationIds = this.getStationIds();
        result = result * PRIME + ($stationIds == null ? 43 : $stationIds.hashCode());
        final Object $stationCodes = this.getStationCodes();
        result = result * PRIME + ($stationCodes == null ? 43 : $stationCodes.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $treeLikeOrgId = this.getTreeLikeOrgId();
        result = result * PRIME + ($treeLikeOrgId == null ? 43 : $treeLikeOrgId.hashCode());
        final Object $orgIds = this.getOrgIds();
        result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
        return result;
    }

    /**
     * Renders all five fields through their getters.
     */
    @Override
    public String toString() {
        return "SelectUserByStationAndOrgReqBO(stationIds=" + this.getStationIds() + ", stationCodes=" + this.getStationCodes() + ", orgId=" + this.getOrgId() + ", treeLikeOrgId=" + this.getTreeLikeOrgId() + ", orgIds=" + this.getOrgIds() + ")";
    }
}
