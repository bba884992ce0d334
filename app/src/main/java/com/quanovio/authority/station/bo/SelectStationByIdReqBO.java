/*
 * Request that names one station by its Long stationId; Lombok adds accessors and equality that
 * includes ReqInfo fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationByIdReqBO extends ReqInfo {

    private static final long serialVersionUID = -7664713854199748579L;

    private Long stationId;
}
