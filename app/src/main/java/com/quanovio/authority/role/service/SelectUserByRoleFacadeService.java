/*
 * Entry point for paged role-user queries, returning a raw RspPageBaseBO with no declared element
 * type.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.RoleUserInfoReqBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

public interface SelectUserByRoleFacadeService {

    RspPageBaseBO queryRoleUserInfo(RoleUserInfoReqBO roleUserInfoReqBO);
}
