/*
 * Plain data holder for one menu entry, carrying the entry's parent id, name and code beside its
 * own fields so one object describes both levels.
 */
package com.quanovio.authority.menu.bo;

/**
 * No constructor or setter checks anything, so every field stays null until set and any value,
 * including null, is stored as given.
 */
public class MenuExtenBO {

    private Long menuId;//菜单ID

    private String applicationCode;//系统编码

    private String menuCode;//菜单编码

    private String menuName;//菜单名称

    /**
     * Kept as an opaque string; nothing in this class parses or checks the path against menuId or
     * parentMenuId.
     */
    private String menuTreePath;//菜单在对应树结构中的路径

    private Long parentMenuId;//父菜单ID

    private String parentMenuName;//父菜单名称

    private String parentMenuCode;//父菜单编码

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuTreePath() {
        return menuTreePath;
    }

    public void setMenuTreePath(String menuTreePath) {
        this.menuTreePath = menuTreePath;
    }

    public Long getParentMenuId() {
        return parentMenuId;
    }

    public void setParentMenuId(Long parentMenuId) {
        this.parentMenuId = parentMenuId;
    }

    public String getParentMenuName() {
        return parentMenuName;
    }

    public void setParentMenuName(String parentMenuName) {
        this.parentMenuName = parentMenuName;
    }

    public String getParentMenuCode() {
        return parentMenuCode;
    }

    public void setParentMenuCode(String parentMenuCode) {
        this.parentMenuCode = parentMenuCode;
    }

    @Override
    public String toString() {
        // Labels the output "MenuExten" rather than the class name and quotes the string fields
        // but not the Long ids; string concatenation prints unset fields as null, so menuId=5,
        // menuCode="A" and nothing else set gives "MenuExten{menuId=5, applicationCode='null',
        // menuCode='A', menuName='null', menuTreePath='null', parentMenuId=null,
        // parentMenuName='null', parentMenuCode='null'}".
        return "MenuExten{" +
                "menuId=" + menuId +
                ", applicationCode='" + applicationCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", menuName='" + menuName + '\'' +
                ", menuTreePath='" + menuTreePath + '\'' +
                ", parentMenuId=" + parentMenuId +
                ", parentMenuName='" + parentMenuName + '\'' +
                ", parentMenuCode='" + parentMenuCode + '\'' +
                '}';
    }
}
