/*
 * Contract for initialising an administrator's role grants from a SaveAdminGrantRolesReqBO; the
 * call returns nothing.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveAdminGrantRolesReqBO;

public interface SaveAdminGrantRolesBusiService {

    /**
     * 初始化管理员授权信息(角色)
     *
     * @param reqBO
     */
    void saveAdminGrantRoles(SaveAdminGrantRolesReqBO reqBO);
}
