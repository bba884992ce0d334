/*
 * Extends this package's RspBaseBO with a list of AuthorityMenu entries; equals and hashCode cover
 * the inherited fields as well as the list.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRoleAuthoritysRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2022585342192892046L;

    private List<AuthorityMenu> authorityMenuList;
}
