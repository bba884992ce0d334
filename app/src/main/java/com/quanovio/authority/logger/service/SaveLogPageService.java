/*
 * Records one page log and answers with a response object, and separately pages through
 * page-plus-button computed rows.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.LoggerPageButtonRspBO;
import com.quanovio.authority.logger.bo.LoggerPageReqBO;
import com.quanovio.authority.logger.bo.LoggerPageReqPageBO;
import com.quanovio.authority.logger.bo.LoggerPageRspBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

/**
 * 页面计算
 */
public interface SaveLogPageService {

    LoggerPageRspBO savePageLog(LoggerPageReqBO req);

    /**
     * Takes the same LoggerPageReqPageBO request type as the button query in SaveLogButtonService.
     */
    RspPageBaseBO<LoggerPageButtonRspBO> queryComputeResult(LoggerPageReqPageBO req);
}
