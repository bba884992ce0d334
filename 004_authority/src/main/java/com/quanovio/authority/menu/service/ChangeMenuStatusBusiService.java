/*
 * Switches a menu's data-permission status from a ChangeMenuStatusReqBO, returning nothing and
 * declaring no checked exception.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ChangeMenuStatusReqBO;

public interface ChangeMenuStatusBusiService {

    /**
     * 修改菜单数据权限状态（是否是数据权限菜单）
     *
     * @param changeMenuStatusBO
     */
    void changeMenuStatus(ChangeMenuStatusReqBO changeMenuStatusBO);
}
