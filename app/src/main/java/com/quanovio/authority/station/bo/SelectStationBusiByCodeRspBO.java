/*
 * Response wrapping a single StationBusinessBO on top of RspBaseBO; the field is null until set,
 * and with no toString override, logging shows the inherited form.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SelectStationBusiByCodeRspBO extends RspBaseBO {

    private static final long serialVersionUID = 884832840684526296L;

    private StationBusinessBO stationBusinessBO;

    public StationBusinessBO getStationBusinessBO() {
        return stationBusinessBO;
    }

    public void setStationBusinessBO(StationBusinessBO stationBusinessBO) {
        this.stationBusinessBO = stationBusinessBO;
    }
}
