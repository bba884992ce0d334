/*
 * Subtype of UserInfoBaseBO that is passed to the static checks in
 * SelectUserByRoleAbstractService.
 */
package com.quanovio.authority.role.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

public class RoleUserInfoBaseBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 7381574073434817715L;
}
