/*
 * Request naming exactly one station by id, unlike ChangeStatusByStationIdReqBO, which takes a
 * list; Lombok generates the accessors.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RestartByStationIdReqBO extends ReqInfo {

    private static final long serialVersionUID = -7359463984308635396L;

    private Long stationId;
}
