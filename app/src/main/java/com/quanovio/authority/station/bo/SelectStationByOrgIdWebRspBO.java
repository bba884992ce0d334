/*
 * Response that adds a list of StationWebBO entries, each holding only station id, code and name,
 * to RspBaseBO.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationByOrgIdWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4782885640597712762L;

    private List<StationWebBO> stationList;
}
