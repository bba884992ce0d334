/*
 * Request holding one station code; unlike the paged station-code query, it extends ReqInfo, not
 * ReqPage.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectTenantStationsReqBO extends ReqInfo {

    private static final long serialVersionUID = -4718290356612047793L;

    private String stationCode;
}
