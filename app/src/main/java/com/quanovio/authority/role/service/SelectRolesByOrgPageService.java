/*
 * Declares a paged role query for an organization, with rows returned as untyped string-keyed maps
 * inside the plugin RspPage.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import java.util.Map;

public interface SelectRolesByOrgPageService {

    /**
     * 功能描述: 查询组织机构的角色
     * @param bo
     * @return com.quanovio.plugin.base.bo.RspPage<java.util.Map<java.lang.String,java.lang.Object>>
     */
    RspPage<Map<String,Object>> selectRoles (SelectRolesPageReqBO bo);
}
