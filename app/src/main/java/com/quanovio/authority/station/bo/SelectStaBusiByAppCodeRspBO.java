/*
 * Response holding a list of StationBusinessBO entries on top of RspBaseBO; the setter keeps the
 * caller's list reference and the getter returns that same list, so later changes to it show
 * through.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectStaBusiByAppCodeRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4773907620602879499L;

    private List<StationBusinessBO> stationBusinessBOS;

    public List<StationBusinessBO> getStationBusinessBOS() {
        return stationBusinessBOS;
    }

    public void setStationBusinessBOS(List<StationBusinessBO> stationBusinessBOS) {
        this.stationBusinessBOS = stationBusinessBOS;
    }

    @Override
    public String toString() {
        return "SelectStaBusiByAppCodeRspBO{" +
                "stationBusinessBOS=" + stationBusinessBOS +
                '}';
    }
}
