/*
 * Request holding a single business code string; SelectStationByBusiReqBO declares the identical
 * field set.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationBusiByCodeReqBO extends ReqInfo {

    private static final long serialVersionUID = -4025145570382805438L;

    private String busiCode;
}
