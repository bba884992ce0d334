/*
 * Page response extending the raw RspPage type, so no element type is fixed for its rows.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationsByStationCodePageRspBO extends RspPage {

    private static final long serialVersionUID = 2869941695076457505L;
}
