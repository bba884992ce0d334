/*
 * Extends RspBaseBO with authorityRoleList, holding authIdentity and role-name pairs as
 * RoleAuthorityWebBO; inherited fields join equals and hashCode.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRoleAuthoritysWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 200287833877272708L;

    private List<RoleAuthorityWebBO> authorityRoleList;
}
