/*
 * Declares two calls: one saves a single province model log record, and the other returns such
 * records a page at a time.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.LoggerProvModelBO;
import com.quanovio.authority.logger.bo.LoggerProvModelReqPageBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

/**
 * 商品省公司接口
 */
public interface LoggerProvModelService {
    RspBaseBO insert(LoggerProvModelBO LoggerProvModelBO);

    /**
     * Paging and filters travel in the request object, and rows come back inside the toolkit's
     * paged response type.
     */
    RspPageBaseBO<LoggerProvModelBO> selectInfoByPage(LoggerProvModelReqPageBO req);
}
