/*
 * Pages business-log records and wraps them in the plugin RspPage type, not the toolkit paged type
 * the other logger services use.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.BusiLogBO;
import com.quanovio.authority.logger.bo.SelectBusiLogsPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface SelectBusiLogsPageBusiService {
    RspPage<BusiLogBO> selectBusiLogs(SelectBusiLogsPageReqBO req);
}
