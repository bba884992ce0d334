/*
 * Paged query filter for operation logs; paging fields come from ReqPage, and callSuper makes
 * equality include them.
 */
package com.quanovio.authority.logger.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOperateLogsPageReqBO extends ReqPage {

    private static final long serialVersionUID = -1385114094116878008L;

    private String moduleName;
    private String operat;
    private Long operater;
    private Long orgIdWeb;
    /**
     * Both time bounds are plain strings, so their format is set by whatever parses them.
     */
    private String startTime;
    private String endTime;
}
