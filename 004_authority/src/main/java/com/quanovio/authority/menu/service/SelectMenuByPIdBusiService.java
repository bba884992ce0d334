/*
 * Returns the subtree of resources beneath a given parent ID, wrapped in a SelectMenuByPIdRspBO;
 * the explicit public modifier is redundant.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuByPIdReqBO;
import com.quanovio.authority.menu.bo.SelectMenuByPIdRspBO;

public interface SelectMenuByPIdBusiService {

    /**
     * 根据父ID查询资源子树
     *
     * @param selectMenuByPIdBO
     */
    public SelectMenuByPIdRspBO selectMenuByPId(SelectMenuByPIdReqBO selectMenuByPIdBO);
}
