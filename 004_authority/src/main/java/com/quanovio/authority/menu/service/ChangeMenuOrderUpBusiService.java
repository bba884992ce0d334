/*
 * Moves a menu up in its ordering; it shares ChangeMenuOrderReqBO with the matching move-down
 * service.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ChangeMenuOrderReqBO;

public interface ChangeMenuOrderUpBusiService {

    /**
     * 修改菜单顺序
     *
     * @param changeMenuOrderReqBO
     */
    void changeMenuOrderUp(ChangeMenuOrderReqBO changeMenuOrderReqBO);
}
