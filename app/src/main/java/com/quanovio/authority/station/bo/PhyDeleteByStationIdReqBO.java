/*
 * Request for physically deleting stations by ID. Equals, hashCode and toString all depend on
 * stationIds only, not on ReqInfo fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

/**
 * 支持批量
 */
public class PhyDeleteByStationIdReqBO extends ReqInfo {

    /**
     * Fixed serialization ID. Changing it makes previously serialized instances incompatible with
     * this class.
     */
    private static final long serialVersionUID = -306146918961635851L;
    /**
     * Single string for one or more station IDs, which this class does not parse.
     */
    private String stationIds;

    public String getStationIds() {
        return stationIds;
    }

    public void setStationIds(String stationIds) {
        this.stationIds = stationIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhyDeleteByStationIdReqBO)) return false;
        PhyDeleteByStationIdReqBO other = (PhyDeleteByStationIdReqBO) o;
        // The canEqual call on the other side keeps equality symmetric when subclasses are
        // involved.
        if (!other.canEqual((Object) this)) return false;
        Object this$stationIds = this.getStationIds();
        Object other$stationIds = other.getStationIds();
        if (this$stationIds == null ? other$stationIds != null : !this$stationIds.equals(other$stationIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PhyDeleteByStationIdReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $stationIds = this.getStationIds();
        // A null value gives 102 (59 + 43). Otherwise the result is 59 plus the string's hash,
        // with int overflow wrapping silently.
        result = result * PRIME + ($stationIds == null ? 43 : $stationIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PhyDeleteByStationIdReqBO(stationIds=" + this.getStationIds() + ")";
    }
}
