/*
 * Request declaring no fields beyond ReqInfo, so a caller supplies only the inherited request
 * data.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessFunctionModuleQryListReqBO extends ReqInfo {

    private static final long serialVersionUID = 6447250625294892493L;
}
