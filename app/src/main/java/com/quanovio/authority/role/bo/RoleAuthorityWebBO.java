/*
 * Pairs a role name with its authIdentity; SelectRoleAuthoritysWebRspBO holds a list of these.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleAuthorityWebBO implements Serializable {

    private static final long serialVersionUID = 6237836410484784567L;

    private String authIdentity;
    private String roleName;
}
