/*
 * Page reply for the station search, using raw RspPage with no element type bound.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationPageRspBO extends RspPage {

    private static final long serialVersionUID = 1818784373485746393L;
}
