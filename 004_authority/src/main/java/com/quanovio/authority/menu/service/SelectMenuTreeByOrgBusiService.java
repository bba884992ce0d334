/*
 * Returns an organisation's menu tree without applying data permissions, taking and returning the
 * same types as the per-user menu query.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgRspBO;

public interface SelectMenuTreeByOrgBusiService {

    /**
     * 查询菜单（大区管理查询角色权限时不需要数据权限）
     *
     * @param selectMenuTreeByOrgReqBO
     * @return
     */
    SelectMenuTreeByOrgRspBO select(SelectMenuTreeByOrgReqBO selectMenuTreeByOrgReqBO);
}
