/*
 * Response adding a list of StationWebBO entries, each a station id, code and name, held under
 * stationsListWeb.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserStaionWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -5949039619891280508L;

    private List<StationWebBO> stationsListWeb;
}
