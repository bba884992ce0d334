/*
 * One way of fetching role users: it takes the request plus a separate db Page and returns a Set,
 * so entries that RoleUserInfoBaseBO's equals treats as equal appear only once.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.RoleUserInfoBaseBO;
import com.quanovio.authority.role.bo.RoleUserInfoReqBO;
import com.quanovio.plugin.db.Page;

import java.util.Set;

public interface SelectUserByRoleService {

    Set<RoleUserInfoBaseBO> doExecuteQuery(RoleUserInfoReqBO roleUserInfoReqBO, Page page);

}
