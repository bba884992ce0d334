/*
 * Request to find users by station, accepting one station id, a list of station ids, a station
 * code, organization ids and floorOrgIds; every field is a nullable reference type.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserByStationCodeReqBO extends ReqInfo {

    private static final long serialVersionUID = -9024317757140546119L;

    private Long stationId;
    private List<Long> stationIds;
    private String stationCode;
    private List<Long> orgIds;
    private List<Long> floorOrgIds;
}
