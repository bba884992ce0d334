/*
 * Holds a role's id, name and authIdentity, all as strings, even the id.
 */
package com.quanovio.authority.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthorityRoleBO implements Serializable {

    private String roleId;

    private String roleName;

    private String authIdentity;
}
