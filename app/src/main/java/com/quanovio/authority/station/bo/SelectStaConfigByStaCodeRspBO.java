/*
 * Response carrying a list of StationConfigBO entries on top of RspBaseBO, null until a list is
 * set; toString prints the list through its own toString, which prints each element.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectStaConfigByStaCodeRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4450010502527670164L;

    private List<StationConfigBO> stationConfigBOs;

    public List<StationConfigBO> getStationConfigBOs() {
        return stationConfigBOs;
    }

    public void setStationConfigBOs(List<StationConfigBO> stationConfigBOs) {
        this.stationConfigBOs = stationConfigBOs;
    }

    @Override
    public String toString() {
        return "SelectStaConfigByStaCodeRspBO{" +
                "stationConfigBOs=" + stationConfigBOs +
                '}';
    }
}
