/*
 * Response of SelectStationByBusiWebService that adds one StationInfoWebBO, a station with its
 * organization and tenant, to RspBaseBO.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationByWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -6620941538172903116L;

    private StationInfoWebBO stationInfoWebBO;
}
