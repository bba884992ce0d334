/*
 * Contract for finding the roles already granted to a user by user id; it reuses
 * SelectAdmHasGrantRolesRspBO, the response type of the current-administrator lookup, so both
 * queries answer in one shape.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;
import com.quanovio.authority.manager.bo.SelectManagerHasGrantRolesReqBO;

public interface SelectManagerHasGrantRolesService {

    /**
     * 根据用户id查询已授权角色
     *
     * @param selectManagerHasGrantRolesReqBO
     * @return
     */
    SelectAdmHasGrantRolesRspBO selectManagerHasGrantRoles(SelectManagerHasGrantRolesReqBO selectManagerHasGrantRolesReqBO);
}
