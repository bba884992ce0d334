/*
 * Paged listing of operation logs, returning OperateLogBO rows inside an RspPage. Single-entry
 * detail goes through the separate detail contract instead.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.OperateLogBO;
import com.quanovio.authority.logger.bo.SelectOperateLogsPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface SelectOperateLogsPageBusiService {
    public RspPage<OperateLogBO> selectOperateLogs(SelectOperateLogsPageReqBO req);
}
