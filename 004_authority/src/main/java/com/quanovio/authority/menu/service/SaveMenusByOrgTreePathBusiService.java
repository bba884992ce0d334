/*
 * Saves menu data permissions from a SaveMenusByOrgTreePathReqBO, returning nothing and declaring
 * no checked exception.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SaveMenusByOrgTreePathReqBO;

public interface SaveMenusByOrgTreePathBusiService {

    /**
     * 新增角色数据权限保存
     *
     * @param saveMenusByOrgTreePathReqBO
     */
    void save(SaveMenusByOrgTreePathReqBO saveMenusByOrgTreePathReqBO);
}
