/*
 * Request identifying a single station configuration entry by its authId; Lombok generates
 * accessors and superclass-aware equality.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteStationConfigReqBO extends ReqInfo {

    private static final long serialVersionUID = 3368095747998340075L;

    private Long authId;
}
