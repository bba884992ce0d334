/*
 * Response carrying a system code and a list of MenuBO entries for a menu catalog tree, built on
 * the shared RspBaseBO base.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectMenuCatalogTreeRspBO extends RspBaseBO {

    private static final long serialVersionUID = 328378518790186767L;
    /**
     * 系统编码
     */
    private String applicationCode;

    /**
     * The setter and getter hand over the same list object, so a caller that changes the list
     * changes this response too.
     */
    private List<MenuBO> menuBOList;

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public List<MenuBO> getMenuBOList() {
        return menuBOList;
    }

    public void setMenuBOList(List<MenuBO> menuBOList) {
        this.menuBOList = menuBOList;
    }

    @Override
    public String toString() {
        // Prints only menuBOList, under the label SelectMenuCatalogRspBO; applicationCode is not
        // shown.
        return "SelectMenuCatalogRspBO{" +
                "menuBOList=" + menuBOList +
                '}';
    }
}
