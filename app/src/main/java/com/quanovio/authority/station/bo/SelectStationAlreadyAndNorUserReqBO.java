/*
 * Paged request with a stationId and a memName filter, built on ReqPage like the other paged
 * station queries.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationAlreadyAndNorUserReqBO extends ReqPage {

    private static final long serialVersionUID = 4676007161921739166L;

    private Long stationId;
    private String memName;
}
