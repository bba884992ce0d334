/*
 * Declares two role queries that both take FilterRoleLevelReqBO and return FilterRoleLevelRspBO,
 * whose rows and selectRole fields carry the result.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.FilterRoleLevelReqBO;
import com.quanovio.authority.role.bo.FilterRoleLevelRspBO;

public interface FilterRoleLevelService {

    /**
     *
     * 功能：过滤角色等级<br>
     * 参数：FilterRoleLevelReqBO<br>
     * 返回值：FilterRoleLevelRspBO<br>
     */
    public FilterRoleLevelRspBO filterRoleLevel(FilterRoleLevelReqBO filterRoleLevelReqBO);

    public FilterRoleLevelRspBO selectRoleByLongUser(FilterRoleLevelReqBO filterRoleLevelReqBO);

}
