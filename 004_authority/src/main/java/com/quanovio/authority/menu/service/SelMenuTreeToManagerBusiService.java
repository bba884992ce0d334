/*
 * Builds a menu tree for a manager from a SelMenuTreeToManagerReqBO and returns it as the same
 * SelectMenuTreeRspBO that other tree queries use.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelMenuTreeToManagerReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

public interface SelMenuTreeToManagerBusiService {

    /**
     * 为管理员查询菜单树
     * @param selMenuTreeToManagerReqBO
     * @return
     */
    SelectMenuTreeRspBO selMenuTreeToManager(SelMenuTreeToManagerReqBO selMenuTreeToManagerReqBO);
}
