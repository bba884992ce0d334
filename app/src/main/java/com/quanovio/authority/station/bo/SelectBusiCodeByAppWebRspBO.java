/*
 * Response that adds a list of StationBusinessWebBO entries, each a business code and name, to the
 * RspBaseBO fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectBusiCodeByAppWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 9190474575318394089L;

    private List<StationBusinessWebBO> stationBusinessBOS;
}
