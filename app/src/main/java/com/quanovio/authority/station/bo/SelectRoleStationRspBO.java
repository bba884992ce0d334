/*
 * Response splitting stations into two StationBO lists, granted and not granted; because StationBO
 * equality uses stationId alone, entries in the two lists can be compared by id.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRoleStationRspBO extends RspBaseBO {

    private static final long serialVersionUID = -720159147254224954L;

    private List<StationBO> hasGrantStations;
    private List<StationBO> notGrantStation;
}
