/*
 * Paged business-log query filtered by module and business name, with start and end times passed
 * as strings rather than dates.
 */
package com.quanovio.authority.logger.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectBusiLogsPageReqBO extends ReqPage {

    private static final long serialVersionUID = 591736867590561060L;

    private String moduleName;
    private String busiName;
    private String startTime;
    private String endTime;
}
