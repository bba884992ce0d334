/*
 * Declares one paged query that takes an attributeName filter and returns a page of StationToUccBO
 * attribute entries.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationsByStationPageReqBO;
import com.quanovio.authority.station.bo.SelectStationsByStationPageRspBO;

public interface SelectStationsByStationPageService {

    SelectStationsByStationPageRspBO selectStationsByStationPage(SelectStationsByStationPageReqBO reqBO);
}
