/*
 * Declares role maintenance: insert and update take a DictRoleReqBO and return a String, preDelete
 * and delete take the same DictCommonDelExportReqBO, list pages DictRoleRspBO rows from a
 * DictRoleQryReqBO, and allRoles returns them unpaged.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.role.bo.DictQueryRoleMenuBO;
import com.quanovio.authority.role.bo.DictRoleAssignDataScopeReqBO;
import com.quanovio.authority.role.bo.DictRoleAssignUserExportReqBO;
import com.quanovio.authority.role.bo.DictRoleQryReqBO;
import com.quanovio.authority.role.bo.DictRoleReqBO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.role.bo.DictRoleUserExportRspBO;

import java.util.List;

public interface DictRoleService {

    String insert(DictRoleReqBO dictRoleReqBO);

    String update(DictRoleReqBO dictRoleReqBO);

    String preDelete(DictCommonDelExportReqBO delReqBO);

    String delete(DictCommonDelExportReqBO delReqBO);

    List<DictCommonEnumTypeRspBO> dataScopeEnum();

    DictPage<DictRoleRspBO> list(DictRoleQryReqBO dictRoleQryReqBO);

    List<DictRoleRspBO> allRoles();

    /**
     * Both export queries take the same delete-or-export request type and return rows of role
     * users or role menus.
     */
    List<DictRoleUserExportRspBO> getRoleUsers(DictCommonDelExportReqBO commonDelExportReqBO);

    List<DictQueryRoleMenuBO> getRoleMenus(DictCommonDelExportReqBO commonDelExportReqBO);

    void assignDataScope(DictRoleAssignDataScopeReqBO assignDataScopeReqBO);

    void switchStatus(String id);

    /**
     * Both user-assignment calls take one role id and a list of string ids in a
     * DictRoleAssignUserExportReqBO.
     */
    void assignUsers(DictRoleAssignUserExportReqBO assignUserReqBO);

    void cancelAssignUsers(DictRoleAssignUserExportReqBO assignUserReqBO);
}
