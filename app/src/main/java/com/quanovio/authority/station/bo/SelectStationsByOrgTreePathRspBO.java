/*
 * Response carrying a list of StationBO records on top of RspBaseBO; the list is kept by reference
 * and is null until set.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectStationsByOrgTreePathRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7102844915929535552L;

    private List<StationBO> stationBOS;

    public List<StationBO> getStationBOS() {
        return stationBOS;
    }

    public void setStationBOS(List<StationBO> stationBOS) {
        this.stationBOS = stationBOS;
    }
}
