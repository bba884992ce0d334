/*
 * Request carrying only an application code as the key for a business-code lookup; equality
 * includes ReqInfo state.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectBusiCodeByAppWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 4334368231789606110L;

    private String applicationCode;
}
