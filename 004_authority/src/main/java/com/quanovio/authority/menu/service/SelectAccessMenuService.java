/*
 * Looks up the permissions a role holds from a SelectAccessMenuReqBO and returns them wrapped in a
 * SelectAccessMenuRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectAccessMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAccessMenuRspBO;

public interface SelectAccessMenuService {

    /**
     * 8. 根据角色ID查询权限
     *
     * @param selectAccessMenuReqBO
     * @return
     */
    SelectAccessMenuRspBO selectAccessMenuService(SelectAccessMenuReqBO selectAccessMenuReqBO);
}
