/*
 * Paged response that adds no fields, so all of its content comes from RspPage.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspPage;

public class SelectStationsByTenantIdToUccRspBO extends RspPage {

    private static final long serialVersionUID = -2460723478221771033L;

}
