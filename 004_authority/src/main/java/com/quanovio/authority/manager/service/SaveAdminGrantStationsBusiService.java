/*
 * Contract for initialising an administrator's organisation data and granting the matching
 * stations, all driven by one SaveAdminGrantStationsReqBO.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveAdminGrantStationsReqBO;

public interface SaveAdminGrantStationsBusiService {
    /**
     * 初始化管理员机构信息并且授权相应岗位
     *
     * @param reqBO
     */
    void saveAdminGrantStationsBusi(SaveAdminGrantStationsReqBO reqBO);
}
