/*
 * Response carrying a list of AccessMenu entries for a menu tree, on top of the common response
 * fields RspBaseBO supplies.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectAccessMenuRspBO extends RspBaseBO {

    private static final long serialVersionUID = -963181962414213707L;

    /**
     * 出参 菜单树
     */
    List<AccessMenu> accessMenuList;

    /**
     * Returns the stored list reference itself, so callers share it with this response; it stays
     * null until the setter runs.
     */
    public List<AccessMenu> getAccessMenuList() {
        return accessMenuList;
    }

    public void setAccessMenuList(List<AccessMenu> accessMenuList) {
        this.accessMenuList = accessMenuList;
    }

    @Override
    public String toString() {
        return "SelectAccessMenuRspBO{" +
                "accessMenuList=" + accessMenuList +
                '}';
    }
}
