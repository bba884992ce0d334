/*
 * Input to DictRoleService.assignDataScope: a role id, a data scope value and department ids, with
 * accessors generated by Lombok.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictRoleAssignDataScopeReqBO implements Serializable {

    private static final long serialVersionUID = -7316402518830374617L;

    private String roleId;
    private String dataScope;
    private List<String> deptIds;
}
