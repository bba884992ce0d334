/*
 * Holds static validation hooks for role-based user queries, each taking a RoleUserInfoBaseBO;
 * because they are static, callers invoke them on the class without an instance.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.RoleUserInfoBaseBO;

public abstract class SelectUserByRoleAbstractService {

    public static void validStatue(RoleUserInfoBaseBO baseBO) {
    }

    public static void validUserLevel(RoleUserInfoBaseBO baseBO) {
    }

    public static void validRoleLevel(RoleUserInfoBaseBO baseBO) {
    }
}
