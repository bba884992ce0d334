/*
 * Returns the menus one user owns, reusing SelectMenuTreeByOrgReqBO and SelectMenuTreeByOrgRspBO
 * from the organisation menu query.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgRspBO;

public interface SelectMenuTreeByUserBusiService {

    /**
     * 查询个人用户所拥有的菜单
     *
     * @param selectMenuTreeByOrgReqBO
     * @return
     */
    SelectMenuTreeByOrgRspBO select(SelectMenuTreeByOrgReqBO selectMenuTreeByOrgReqBO);
}
