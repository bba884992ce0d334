/*
 * Serializable station detail with id, code, name, organization and tenant ids and names, plus
 * creatUserId; it is the payload of SelectStationByWebRspBO.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationInfoWebBO implements Serializable {

    private static final long serialVersionUID = 7754218963045127381L;

    private Long stationId;
    private String stationCode;
    private String stationName;
    private Long orgId;
    private String orgName;
    private Long tenantId;
    private String tenantName;
    private Long creatUserId;
}
