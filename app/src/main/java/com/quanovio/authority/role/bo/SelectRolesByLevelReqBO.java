/*
 * Adds a roleLevel string to the user context in UserInfoBaseBO; equality includes the inherited
 * fields.
 */
package com.quanovio.authority.role.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRolesByLevelReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 7697631514329367508L;

    private String roleLevel;
}
