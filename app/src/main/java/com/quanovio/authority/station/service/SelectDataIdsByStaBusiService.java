/*
 * Declares one query that takes a station code, business code and source type code and returns the
 * matching data ids.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectDataIdsByStaBusiReqBO;
import com.quanovio.authority.station.bo.SelectDataIdsByStaBusiRspBO;

public interface SelectDataIdsByStaBusiService {

    SelectDataIdsByStaBusiRspBO selectDataIdsByStaBusi(SelectDataIdsByStaBusiReqBO selectDataIdsByStaBusiReqBO);
}
