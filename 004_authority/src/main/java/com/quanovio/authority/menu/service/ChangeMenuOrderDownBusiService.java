/*
 * Moves a menu down in its ordering; it shares ChangeMenuOrderReqBO with the matching move-up
 * service.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ChangeMenuOrderReqBO;

public interface ChangeMenuOrderDownBusiService {

    /**
     * 修改菜单顺序
     *
     * @param changeMenuOrderReqBO
     */
    void changeMenuOrderDown(ChangeMenuOrderReqBO changeMenuOrderReqBO);
}
