/*
 * Holds the two role lists that getUserRolesByUserId fills from the JSON arrays userRoles and
 * orgRoles.
 */
package com.quanovio.authority.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AuthorityUserRolesBO implements Serializable {

    /**
     * 用户角色信息
     */
    private List<AuthorityRoleBO> userRoles;

    /**
     * 组织角色信息
     */
    private List<AuthorityRoleBO> orgRoles;
}
