/*
 * Extends RspBaseBO with hasGrantStations, a list of StationBO from the station package; equality
 * covers the inherited fields too.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserAlreadyStationsRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2432081225314401467L;

    private List<StationBO> hasGrantStations;
}
