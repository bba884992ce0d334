/*
 * Starts one gray switch selected by a GraySwitchIdReqBO. It pairs with the stop contract, which
 * takes the same request type.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchIdReqBO;

public interface StartGraySwitchService {
    /**
     * 启动灰度开关
     * @param graySwitchIdReqBO
     */
    void startGraySwitchBySwitchId(GraySwitchIdReqBO graySwitchIdReqBO);


}
