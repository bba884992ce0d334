/*
 * Contract for a second-level administrator's menu tree query, returning the same
 * SelectMenuTreeRspBO that carries menu trees as MenuTreeRspBO lists.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SelectManagerMenuTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

public interface SelectManagerMenuTreeService {

    /**
     * 二级管理员查询菜单树
     *
     * @param reqBO
     * @return
     */
    SelectMenuTreeRspBO selectManagerMenuTree(SelectManagerMenuTreeReqBO reqBO);
}
