/*
 * Carries the station IDs for a request that switches stations on or off. Equality, hashing and
 * text output depend on stationIds alone.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

/**
 * 岗位停用、启用入口请求参数
 */
public class ChangeStatusByStationIdControllerReqBO extends ReqInfo {

    /**
     * Held as a single string, not a list. Nothing here splits or checks it, so a null or empty
     * value passes through unchanged.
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
        if (!(o instanceof ChangeStatusByStationIdControllerReqBO)) return false;
        ChangeStatusByStationIdControllerReqBO other = (ChangeStatusByStationIdControllerReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual. Fields inherited from ReqInfo are never compared.
        if (!other.canEqual((Object) this)) return false;
        Object this$stationIds = this.getStationIds();
        Object other$stationIds = other.getStationIds();
        if (this$stationIds == null ? other$stationIds != null : !this$stationIds.equals(other$stationIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChangeStatusByStationIdControllerReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $stationIds = this.getStationIds();
        // A null stationIds contributes 43, giving 1 * 59 + 43 = 102.
        result = result * PRIME + ($stationIds == null ? 43 : $stationIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChangeStatusByStationIdControllerReqBO(stationIds=" + this.getStationIds() + ")";
    }
}
