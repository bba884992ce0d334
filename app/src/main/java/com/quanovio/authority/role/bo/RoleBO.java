/*
 * Role summary with id, name, level and authIdentity, returned in lists by
 * SelectRolesByLevelRspBO.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleBO implements Serializable {

    private static final long serialVersionUID = 3432801023218371614L;

    private Long roleId;
    private String roleName;
    private String roleLevel;
    private String authIdentity;
}
