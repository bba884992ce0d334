/*
 * Paged request whose only own field is a station code filter; it extends ReqPage.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationsByStationCodePageReqBO extends ReqPage {

    private static final long serialVersionUID = -311791269793185159L;

    private String stationCode;
}
