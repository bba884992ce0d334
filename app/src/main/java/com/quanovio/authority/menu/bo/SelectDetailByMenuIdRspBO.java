/*
 * Response carrying a single MenuBO; its children list, if filled, brings nested menus along with
 * it.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDetailByMenuIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7646942363919820996L;

    private MenuBO menuBO;
}
