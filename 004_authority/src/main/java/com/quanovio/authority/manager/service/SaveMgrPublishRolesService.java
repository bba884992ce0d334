/*
 * Contract for saving authorisation information carried by a SaveMgrPublishRolesReqBO; the call
 * returns nothing to the caller.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveMgrPublishRolesReqBO;

public interface SaveMgrPublishRolesService {

    /**
     * 保存授权信息
     *
     * @param reqBO
     */
    void saveMgrPublishRoles(SaveMgrPublishRolesReqBO reqBO);
}
