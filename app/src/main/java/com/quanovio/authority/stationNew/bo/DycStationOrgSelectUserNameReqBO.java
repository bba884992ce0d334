/*
 * Query keyed by stationId with a memName filter, carried over the inherited ReqInfo request
 * context fields.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationOrgSelectUserNameReqBO extends ReqInfo {

    private static final long serialVersionUID = 5384820151516040062L;

    private Long stationId;
    private String memName;
}
