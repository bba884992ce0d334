/*
 * Returns the whole menu node tree, using the same request and response types as the
 * management-department tree query.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

public interface SelectAllMenuTreeBusiService {

    /**
     * 查询所有节点树
     *
     * @param selectMenuTreeReqBO
     * @return
     */
    SelectMenuTreeRspBO selectAllMenuTree(SelectMenuTreeReqBO selectMenuTreeReqBO);
}
