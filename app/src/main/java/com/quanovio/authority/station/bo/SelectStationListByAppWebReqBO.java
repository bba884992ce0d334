/*
 * Request with only an application code, the same field as SelectBusiCodeByAppWebReqBO but
 * declared as a separate type.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationListByAppWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 5919616101445196764L;

    private String applicationCode;
}
