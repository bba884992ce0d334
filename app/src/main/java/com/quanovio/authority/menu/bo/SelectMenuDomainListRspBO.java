/*
 * Response of SelectMenuDomainListBusiService.getMenuDomainList, holding SelectMenuDomainBo
 * entries in menuDomainList alongside the RspBaseBO fields.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectMenuDomainListRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3972454058467514706L;

    private List<SelectMenuDomainBo> menuDomainList;
}
