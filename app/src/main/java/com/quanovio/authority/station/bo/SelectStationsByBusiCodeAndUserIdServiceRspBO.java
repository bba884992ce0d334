/*
 * Page response typed as RspPage of StationBO, so its rows use StationBO equality, which compares
 * stationId only.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationsByBusiCodeAndUserIdServiceRspBO extends RspPage<StationBO> {

    private static final long serialVersionUID = 3917673309426332902L;
}
