/*
 * Extends RspBaseBO with rows of HasRoleUserListBO, each linking a user id to a role id and name.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserAlreadyRolesListRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3806551265597196514L;

    private List<HasRoleUserListBO> rows;
}
