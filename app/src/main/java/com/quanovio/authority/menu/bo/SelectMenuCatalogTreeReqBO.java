/*
 * Request for one system's menu catalog tree, with an optional menu name to search for, built on
 * the shared ReqInfo base; applicationCode is marked @NotNull for Bean Validation.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SelectMenuCatalogTreeReqBO extends ReqInfo {

    private static final long serialVersionUID = 2325166176734909L;
    /**
     * 系统编码
     */
    @NotNull(message = "系统编码不能为空")
    private String applicationCode;

    /**
     * 查询的菜单名称
     */
    private String menuName;

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }


    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    @Override
    public String toString() {
        // The output is labelled SelectMenuCatalogReqBO and shows only applicationCode; menuName
        // and any ReqInfo fields are not printed.
        return "SelectMenuCatalogReqBO{" +
                "applicationCode='" + applicationCode + '\'' +
                '}';
    }
}
