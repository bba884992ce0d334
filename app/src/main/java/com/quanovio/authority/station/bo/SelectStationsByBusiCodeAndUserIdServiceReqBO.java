/*
 * Paged request whose own field is a single busiCode filter, extending ReqPage for the rest of its
 * input.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationsByBusiCodeAndUserIdServiceReqBO extends ReqPage {

    private static final long serialVersionUID = -3385755324233078420L;

    private String busiCode;
}
