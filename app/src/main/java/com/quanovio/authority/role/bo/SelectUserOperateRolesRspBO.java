/*
 * Extends RspBaseBO with userOperateRoles, a HasAndNotGrantRoleBO list; equals and hashCode also
 * compare the inherited fields.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserOperateRolesRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7341403473837885906L;

    private List<HasAndNotGrantRoleBO> userOperateRoles;
}
