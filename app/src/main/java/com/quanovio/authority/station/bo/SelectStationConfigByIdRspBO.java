/*
 * Response wrapping one StationConfigBO on top of RspBaseBO; the field stays null until set, and
 * with no toString override, logging falls back to the inherited form.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * 岗位配置查询bo
 */
public class SelectStationConfigByIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2278942253113961364L;

    private StationConfigBO stationConfigBO;

    public StationConfigBO getStationConfigBO() {
        return stationConfigBO;
    }

    public void setStationConfigBO(StationConfigBO stationConfigBO) {
        this.stationConfigBO = stationConfigBO;
    }
}
