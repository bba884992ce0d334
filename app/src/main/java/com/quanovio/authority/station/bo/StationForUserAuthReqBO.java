/*
 * Request pairing one stationId with a json String, the same field set as
 * SaveStationRolesServiceReqBO.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StationForUserAuthReqBO extends ReqInfo {

    private static final long serialVersionUID = -4222601687626215167L;

    private Long stationId;
    private String json;
}
