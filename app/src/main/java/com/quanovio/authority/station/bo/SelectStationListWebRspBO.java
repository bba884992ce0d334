/*
 * Response adding a list of StationWebBO entries, each a station id, code and name, to the
 * RspBaseBO fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationListWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 882230109753634683L;

    private List<StationWebBO> stationList;
}
