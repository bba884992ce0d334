/*
 * Request with a station's id, code and name plus orgIdNew and tenantIdReq; it has the same fields
 * as UpdateStationByIdReqBO, so both can be filled alike.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveStationReqBO extends ReqInfo {

    private static final long serialVersionUID = 8366829463743877941L;

    private Long stationId;
    private String stationCode;
    private String stationName;
    private Long orgIdNew;
    private Long tenantIdReq;
}
