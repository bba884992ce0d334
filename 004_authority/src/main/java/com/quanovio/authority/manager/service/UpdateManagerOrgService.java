/*
 * Contract for changing the organisation an administrator belongs to, given an
 * UpdateManagerOrgReqBO.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.UpdateManagerOrgReqBO;

public interface UpdateManagerOrgService {

    /**
     * 修改管理员所属机构
     *
     * @param reqBO
     */
    void updateManager(UpdateManagerOrgReqBO reqBO);
}
