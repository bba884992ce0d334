/*
 * Request keyed by station code, business code and source type code, all Strings; it is the input
 * of SelectDataIdsByStaBusiService.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDataIdsByStaBusiReqBO extends ReqInfo {

    private static final long serialVersionUID = 5127843906218735104L;

    private String stationCode;
    private String busiCode;
    private String sourceTypeCode;
}
