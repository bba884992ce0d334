/*
 * Links one user id to one role id and name; SelectUserAlreadyRolesListRspBO returns a list of
 * these.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class HasRoleUserListBO implements Serializable {

    private static final long serialVersionUID = -2620147533908238672L;

    private Long userId;
    private Long roleId;
    private String roleName;
}
