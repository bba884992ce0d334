/*
 * Contract for saving menus described by a SaveMgrPublishMenusReqBO; the call returns nothing to
 * the caller.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveMgrPublishMenusReqBO;

public interface SaveMgrPublishMenusService {
    /**
     * 保存菜单
     *
     * @param reqBO
     */
    void saveMgrPublishMenus(SaveMgrPublishMenusReqBO reqBO);
}
