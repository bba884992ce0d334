/*
 * Request combining an organization id, orgIdReq, with a business code as the two station lookup
 * filters.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationByOrgIdWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 5665535115928430139L;

    private Long orgIdReq;
    private String busiCode;
}
