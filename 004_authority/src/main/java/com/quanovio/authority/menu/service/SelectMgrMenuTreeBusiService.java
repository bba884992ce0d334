/*
 * Returns the node tree for one management department, sharing its request and response types with
 * the all-nodes tree query.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

public interface SelectMgrMenuTreeBusiService {

    /**
     * 查询对应的管理部的所有节点树
     *
     * @param selectMenuTreeReqBO
     * @return
     */
    SelectMenuTreeRspBO selectMgrMenuTree(SelectMenuTreeReqBO selectMenuTreeReqBO);
}
