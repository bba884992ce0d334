/*
 * Adds no fields to UserInfoBaseBO, and without @Data it gains no generated members.
 */
package com.quanovio.authority.role.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

public class FilterRoleLevelReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 7646796850938422709L;
}
