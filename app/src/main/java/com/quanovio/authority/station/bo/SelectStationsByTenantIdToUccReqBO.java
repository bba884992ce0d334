/*
 * Paged request with one attributeName filter; SelectStationsByTenantIdToUccService takes it as
 * input.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationsByTenantIdToUccReqBO extends ReqPage {

    private static final long serialVersionUID = 8062153947721586430L;

    private String attributeName;
}
