/*
 * Contract for configuring a second-level administrator from a SaveMgrConfigReqBO, with no return
 * value.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveMgrConfigReqBO;

public interface SaveMgrConfigBusiService {
    /**
     * 配置二级管理员
     *
     * @param reqBO
     */
    public void saveMgrConfig(SaveMgrConfigReqBO reqBO);
}
