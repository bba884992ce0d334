/*
 * Saves one button log entry and pages through computed button results, so a write path and a read
 * path share one service.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.LoggerButtonReqBO;
import com.quanovio.authority.logger.bo.LoggerButtonRspBO;
import com.quanovio.authority.logger.bo.LoggerPageReqPageBO;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

public interface SaveLogButtonService {

    /**
     * Returns the plugin-package RspBaseBO, not the toolkit RspBaseBO that LoggerProvModelService
     * returns.
     */
    RspBaseBO saveButtonLog(LoggerButtonReqBO reqBO);

    RspPageBaseBO<LoggerButtonRspBO> queryButtonComputeResult(LoggerPageReqPageBO loggerPageReqPageBO);

}
