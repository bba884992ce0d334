/*
 * Request naming one station data source by authId, the key also used by the save, update and
 * delete source requests.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationSourceByIdReqBO extends ReqInfo {

    private static final long serialVersionUID = 2178848669060840816L;

    private Long authId;
}
