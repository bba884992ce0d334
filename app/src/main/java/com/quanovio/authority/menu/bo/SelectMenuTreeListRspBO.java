/*
 * Result of getMenuList, holding an application code beside a list of MenuBO nodes, each of which
 * may nest children.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectMenuTreeListRspBO extends RspBaseBO {

    private static final long serialVersionUID = -1426771992958999300L;

    private String applicationCode;
    private List<MenuBO> menuInfoBoList;
}
