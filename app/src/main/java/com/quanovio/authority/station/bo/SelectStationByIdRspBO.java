/*
 * Response carrying one StationBO on top of RspBaseBO; the setter stores the given reference, and
 * toString prints it through StationBO's own toString.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SelectStationByIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = -8395115723686813837L;

    private StationBO stationBO;

    public StationBO getStationBO() {
        return stationBO;
    }

    public void setStationBO(StationBO stationBO) {
        this.stationBO = stationBO;
    }

    @Override
    public String toString() {
        return "SelectStationByIdRspBO{" +
                "stationBO=" + stationBO +
                '}';
    }
}
