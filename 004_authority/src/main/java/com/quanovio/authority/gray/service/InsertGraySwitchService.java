package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 * 保存灰度发布持久接口
 */
public interface InsertGraySwitchService {

    /**
     * 保存灰度发布
     * @param graySwitchReqBO
     */
    int InsertGraySwitchService(GraySwitchReqBO graySwitchReqBO) throws ZTBusinessException;

}
