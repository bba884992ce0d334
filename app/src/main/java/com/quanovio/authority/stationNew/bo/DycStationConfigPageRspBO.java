/*
 * Page reply whose element type is bound to StationConfigNewBO, unlike the raw RspPage replies
 * beside it.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationConfigPageRspBO extends RspPage<StationConfigNewBO> {

    private static final long serialVersionUID = 7859638304881777471L;
}
