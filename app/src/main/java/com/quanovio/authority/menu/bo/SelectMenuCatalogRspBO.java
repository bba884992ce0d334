/*
 * Response holding the catalog tree as a list of MenuBO beside RspBaseBO's common fields; toString
 * prints the whole list through each element's toString.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectMenuCatalogRspBO extends RspBaseBO {
    private static final long serialVersionUID = 328378518790186767L;

    /**
     * 出参 目录树
     */
    private List<MenuBO> menuBOList;

    public List<MenuBO> getMenuBOList() {
        return menuBOList;
    }

    public void setMenuBOList(List<MenuBO> menuBOList) {
        this.menuBOList = menuBOList;
    }

    @Override
    public String toString() {
        return "SelectMenuCatalogRspBO{" +
                "menuBOList=" + menuBOList +
                '}';
    }
}
