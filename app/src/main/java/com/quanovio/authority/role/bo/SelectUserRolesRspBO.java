/*
 * Holds two separate HasAndNotGrantRoleBO lists, userRoles and orgRoles, on top of RspBaseBO; each
 * stays null until it is set.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserRolesRspBO extends RspBaseBO {

    private static final long serialVersionUID = 6862766622614979563L;

    private List<HasAndNotGrantRoleBO> userRoles;
    private List<HasAndNotGrantRoleBO> orgRoles;
}
