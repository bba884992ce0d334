/*
 * Response carrying an organisation-scoped menu tree as a list of MenuTreeRspBO; it overrides no
 * toString, so logging it shows only the inherited text.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectMenuTreeByOrgRspBO extends RspBaseBO {



    private static final long serialVersionUID = -7570806865313869794L;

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
}
