/*
 * Request with one busiCode String, field for field the same as SelectStationBusiByCodeReqBO but a
 * distinct type.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationByBusiReqBO extends ReqInfo {

    private static final long serialVersionUID = 2836855888467839495L;

    private String busiCode;
}
