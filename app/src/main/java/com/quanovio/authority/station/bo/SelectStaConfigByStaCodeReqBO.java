/*
 * Paged request filtering station configuration by a single station code; it extends ReqPage
 * rather than ReqInfo.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStaConfigByStaCodeReqBO extends ReqPage {

    private static final long serialVersionUID = -2711455701465793598L;

    private String stationCode;
}
