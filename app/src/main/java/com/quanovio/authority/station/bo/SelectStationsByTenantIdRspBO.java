/*
 * Response carrying a list of StationBO records on top of RspBaseBO, stored by reference and null
 * until a list is set.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectStationsByTenantIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2178913058813797646L;

    private List<StationBO> stationBOS;

    public List<StationBO> getStationBOS() {
        return stationBOS;
    }

    public void setStationBOS(List<StationBO> stationBOS) {
        this.stationBOS = stationBOS;
    }
}
