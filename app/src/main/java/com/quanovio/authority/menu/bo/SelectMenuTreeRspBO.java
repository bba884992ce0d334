/*
 * Response for a menu tree, holding MenuTreeRspBO entries beside RspBaseBO's common fields; the
 * second-level administrator menu tree lookup returns this type too.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectMenuTreeRspBO extends RspBaseBO{

    private static final long serialVersionUID = -3670652093787288817L;

    /**
     * 出参 菜单树
     */
    private List<MenuTreeRspBO> menuTreeRspBOS;

    public List<MenuTreeRspBO> getMenuTreeRspBOS() {
        return menuTreeRspBOS;
    }

    public void setMenuTreeRspBOS(List<MenuTreeRspBO> menuTreeRspBOS) {
        this.menuTreeRspBOS = menuTreeRspBOS;
    }

    /**
     * Prints the list through its own toString, so each node's text comes from MenuTreeRspBO.
     */
    @Override
    public String toString() {
        return "SelectMenuTreeRspBO{" +
                "menuTreeRspBOS=" + menuTreeRspBOS +
                '}';
    }
}
