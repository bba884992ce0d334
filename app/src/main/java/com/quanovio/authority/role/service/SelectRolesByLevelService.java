/*
 * Declares a single role lookup keyed by level, which takes and returns its own dedicated request
 * and response BOs.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRolesByLevelReqBO;
import com.quanovio.authority.role.bo.SelectRolesByLevelRspBO;

/**
 *@ClassName: SelectRolesByLevelService
 *具有同级权限的角色信息
 */
public interface SelectRolesByLevelService {

    SelectRolesByLevelRspBO selectRolesByLevel(SelectRolesByLevelReqBO selectRolesByLevelReqBO);

}
