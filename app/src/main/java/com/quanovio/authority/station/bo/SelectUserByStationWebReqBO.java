/*
 * Request with a station id, a list of station ids, a station code and one orgIdWeb; unlike
 * SelectUserByStationCodeReqBO, it takes a single organization id rather than lists.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserByStationWebReqBO extends ReqInfo {

    private static final long serialVersionUID = -7946441443002631795L;

    private Long stationId;
    private List<Long> stationIds;
    private String stationCode;
    private Long orgIdWeb;
}
