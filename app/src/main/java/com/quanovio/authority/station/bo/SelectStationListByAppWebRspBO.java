/*
 * Response adding a list of StationWebBO summaries to RspBaseBO; same shape as
 * SelectStationListWebRspBO and SelectStationByOrgIdWebRspBO.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationListByAppWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -493845873250997865L;

    private List<StationWebBO> stationList;
}
