/*
 * Persists one back-office operation record. Unlike the login-log save, it declares
 * ZTBusinessException, so callers must handle that checked failure.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface SaveOperateLogBusiService {

    /**
     *保存后台操作日志
     * @param logReqBO
     */
    void saveOperateLog (SaveOperateLogReqBO logReqBO) throws ZTBusinessException;

}
