/*
 * Request taking a station id and a station code; it is the input of
 * SelectStationByBusiWebService.selectStationBy.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationByWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 2390417765318250947L;

    private Long stationId;
    private String stationCode;
}
