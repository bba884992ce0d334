/*
 * Declares one query that takes a SelectStationsByTenantIdToUccReqBO, a paged attributeName
 * filter, and returns a SelectStationsByTenantIdToUccRspBO.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationsByTenantIdToUccReqBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdToUccRspBO;

public interface SelectStationsByTenantIdToUccService {

    SelectStationsByTenantIdToUccRspBO selectStationsByTenantIdToUcc(SelectStationsByTenantIdToUccReqBO reqBO);
}
