/*
 * Request that adds no fields of its own, so everything it carries comes from ReqInfo.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectStationsByTenantIdReqBO extends ReqInfo {

    private static final long serialVersionUID = -3490490776225710891L;

}
