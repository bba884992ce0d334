/*
 * Response adding a list of data ids to RspBaseBO; the ids are Strings, not Longs like the station
 * ids elsewhere.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDataIdsByBusiCodeWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 737725633539128961L;

    private List<String> dataIds;
}
