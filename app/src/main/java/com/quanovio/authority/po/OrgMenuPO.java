/*
 * Serializable mapping of one org-menu authorization row, with an authorization id, an org tree
 * path and a menu id. Each field has a plain getter and setter and stays null until set.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

/**
 *
 * <b>description</b>： 组织菜单实体数据库映射 <br>
 */
public class OrgMenuPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -7603596657713832192L;

    /**
     * 授权表 ID
     */
    private Long authId;
    /**
     * 部门树节点PATH
     */
    private String orgTreePath;
    /**
     * 资源ID
     */
    private Long menuId;


    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }
}
