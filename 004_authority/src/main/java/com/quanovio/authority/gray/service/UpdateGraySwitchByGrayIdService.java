package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchReqBO;

/**
 * 更新gray灰度发布表格
 */
public interface UpdateGraySwitchByGrayIdService {

    /**
     * 更新灰度发布状态信息
     * @param graySwitchReqBO
     * @return
     */
    int updateGraySwitchByGrayId(GraySwitchReqBO graySwitchReqBO);

}
