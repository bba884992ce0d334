package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.SelectMainSwitchRspBO;

/**
 * 获取主开关状态
 */
public interface SelectMainSwitchService {

    /**
     * 获取主开关状态
     * @return
     */
    SelectMainSwitchRspBO selectMainSwitch();

}
