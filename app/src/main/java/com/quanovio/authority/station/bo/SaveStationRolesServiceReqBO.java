/*
 * Counterpart of SaveRoleStationsServiceReqBO keyed from the station side: one stationId with a
 * json value, held unparsed as a String.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveStationRolesServiceReqBO extends ReqInfo {

    private static final long serialVersionUID = 4585129026634565336L;

    private Long stationId;
    private String json;
}
