/*
 * Counterpart of the start contract: the same GraySwitchIdReqBO selects the switch, and nothing is
 * returned.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchIdReqBO;

public interface StopGraySwitchService {
    /**
     * 停止灰度开关
     * @param graySwitchIdReqBO
     */
    void stopGraySwitchBySwitchId(GraySwitchIdReqBO graySwitchIdReqBO);

}
