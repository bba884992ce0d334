package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchRspBO;

/**
 * 查询灰度发布
 */
public interface SelectGraySwitchService {

    /**
     * 查看灰度发布
     * @return
     */
    GraySwitchRspBO selectGraySwitch();

}
