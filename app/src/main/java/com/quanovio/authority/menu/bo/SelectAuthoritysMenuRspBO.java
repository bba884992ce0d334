/*
 * Response holding AuthorityMenu key and title pairs; equality compares the list and the inherited
 * RspBaseBO fields together.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAuthoritysMenuRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7708922436063776538L;

    private List<AuthorityMenu> authorityMenuList;
}
