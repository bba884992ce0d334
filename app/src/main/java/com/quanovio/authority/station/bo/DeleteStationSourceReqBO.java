/*
 * Request holding one authId, the same single-key shape as DeleteStationConfigReqBO, with Lombok
 * accessors and superclass-aware equality.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteStationSourceReqBO extends ReqInfo {

    private static final long serialVersionUID = -2989377579691415664L;

    private Long authId;
}
