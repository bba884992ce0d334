/*
 * Request filtering stations by tenant id, station code and station name; each field is a
 * reference type whose default is null.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationListWebReqBO extends ReqInfo {

    private static final long serialVersionUID = -458655483276600312L;

    private Long tenantIdReq;
    private String stationCode;
    private String stationName;
}
