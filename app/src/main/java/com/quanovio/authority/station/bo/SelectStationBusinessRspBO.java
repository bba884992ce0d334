/*
 * Response holding one StationBusinessBO on top of RspBaseBO, null until set; toString delegates
 * to that object's own toString and prints null when it is unset.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SelectStationBusinessRspBO extends RspBaseBO {

    /**
     * Fixed serial version for compatible serialized forms.
     */
    private static final long serialVersionUID = 1383842435157597988L;

    private StationBusinessBO stationBusinessBO;

    public StationBusinessBO getStationBusinessBO() {
        return stationBusinessBO;
    }

    public void setStationBusinessBO(StationBusinessBO stationBusinessBO) {
        this.stationBusinessBO = stationBusinessBO;
    }

    @Override
    public String toString() {
        return "SelectStationBusinessRspBO{" +
                "stationBusinessBO=" + stationBusinessBO +
                '}';
    }
}
