/*
 * Response listing MenuAuthorityWebBO pairs; despite the field name authorityMenuList, its
 * elements are not AuthorityMenu objects.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectMenuAuthoritysWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 6418204861421624996L;

    private List<MenuAuthorityWebBO> authorityMenuList;
}
