/*
 * Contract for looking up every role already granted to the current administrator, taking a
 * SelectAdmHasGrantRolesReqBO and answering with a SelectAdmHasGrantRolesRspBO.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;

public interface SelectAdmHasGrantRolesBusiService {
    /**
     * 查询当前管理员所有已授权的角色
     *
     * @param reqBO
     * @return
     */
    SelectAdmHasGrantRolesRspBO selectAdmHasGrantRoles(SelectAdmHasGrantRolesReqBO reqBO);
}
