/*
 * Request asking for data ids by user id, business code and source type code;
 * SelectDataIdsByStaBusiReqBO uses a station code instead of the user id.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDataIdsByBusiCodeWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 8433040380678066706L;

    private Long userIdReq;
    private String busiCode;
    private String sourceTypeCode;
}
