/*
 * Records one login event from a SaveLoginLogReqBO. It exposes no result and no checked exception
 * to callers.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.SaveLoginLogReqBO;

public interface SaveLoginLogBusiService {

    /**
     * 保存登录日志
     * @param loginLogReqBO
     */
    void saveLoginLog(SaveLoginLogReqBO loginLogReqBO);

}
