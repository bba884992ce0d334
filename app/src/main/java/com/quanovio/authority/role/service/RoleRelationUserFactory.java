/*
 * Returns the SelectUserByRoleService to run for a given RoleUserInfoReqBO request.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.RoleUserInfoReqBO;

public interface RoleRelationUserFactory {

    SelectUserByRoleService create(RoleUserInfoReqBO filterRoleLevelReqBO);

}
