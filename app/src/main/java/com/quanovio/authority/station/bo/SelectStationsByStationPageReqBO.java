/*
 * Paged request with one attributeName filter, the same field set as
 * SelectStationsByTenantIdToUccReqBO.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationsByStationPageReqBO extends ReqPage {

    private static final long serialVersionUID = -1953870624419372805L;

    private String attributeName;
}
