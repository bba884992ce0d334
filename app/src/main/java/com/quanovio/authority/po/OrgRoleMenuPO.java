/*
 * Serializable mapping of one department-role-menu authorization row. It links an authorization
 * id, an org tree path and a role id held in roleAutoId, and every field stays null until set.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

/**
 *
 * <b>description</b>： 部门角色菜单实体数据库映射 <br>
 */
public class OrgRoleMenuPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 5588377331093930184L;
    /**
     * 授权表 ID
     */
    private Long authId;
    /**
     * 部门树节点PATH
     */
    private String orgTreePath;
    /**
     * 角色id
     */
    private Long roleAutoId;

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

    public Long getRoleAutoId() {
        return roleAutoId;
    }

    public void setRoleAutoId(Long roleAutoId) {
        this.roleAutoId = roleAutoId;
    }
}
