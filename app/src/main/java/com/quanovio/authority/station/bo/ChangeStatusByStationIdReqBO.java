/*
 * Request pairing a list of station ids with a single Integer status; Lombok equality also
 * compares inherited ReqInfo state.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeStatusByStationIdReqBO extends ReqInfo {

    private static final long serialVersionUID = 6427866235103082011L;

    private List<Long> stationIds;
    private Integer status;
}
