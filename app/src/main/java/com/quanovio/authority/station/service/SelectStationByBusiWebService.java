/*
 * Declares selectStationBy, which takes a station id and code request and returns a
 * StationInfoWebBO inside its response.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationByWebReqBO;
import com.quanovio.authority.station.bo.SelectStationByWebRspBO;

public interface SelectStationByBusiWebService {

    SelectStationByWebRspBO selectStationBy(SelectStationByWebReqBO selectStationByIdReqBO);
}
