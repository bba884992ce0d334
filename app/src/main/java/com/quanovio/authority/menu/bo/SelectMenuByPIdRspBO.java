/*
 * Response listing MenuBO entries in menuBOS; each entry may carry its own children list.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectMenuByPIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3905404853373036133L;

    private List<MenuBO> menuBOS;
}
