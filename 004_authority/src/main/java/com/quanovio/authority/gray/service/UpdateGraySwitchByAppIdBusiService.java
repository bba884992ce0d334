/*
 * Void update taking the same GraySwitchReqBO as the insert and by-gray-id update contracts. Those
 * two return an int, while this one returns nothing.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchReqBO;

public interface UpdateGraySwitchByAppIdBusiService {

    /**
     * 修改动作
     * @param graySwitchReqBO
     */
    void updateGarySwitch(GraySwitchReqBO graySwitchReqBO);

}
