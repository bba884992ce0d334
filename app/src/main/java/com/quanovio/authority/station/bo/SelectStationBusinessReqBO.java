/*
 * Request naming one business record by a Long businessId, unlike the sibling requests that use
 * the String busiCode.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationBusinessReqBO extends ReqInfo {

    private static final long serialVersionUID = 3772238420223979282L;

    private Long businessId;
}
