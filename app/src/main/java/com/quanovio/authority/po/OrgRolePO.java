/*
 * Serializable mapping of one department-role authorization row. It pairs an org tree path with a
 * role identity string under an authorization id and has plain accessors with no validation.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

/**
 *
 * <b>description</b>： 部门角色实体数据库映射 <br>
 */
public class OrgRolePO implements Serializable {


    /**
     * Pinning serialVersionUID stops recompiling from making already serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -2051822136342986394L;
    /**
     * 授权表 ID
     */
    private Long authId;
    /**
     * 部门树节点PATH
     */
    private String orgTreePath;
    /**
     * 角色标识
     */
    private String roleAuthIdentity;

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

    public String getRoleAuthIdentity() {
        return roleAuthIdentity;
    }

    public void setRoleAuthIdentity(String roleAuthIdentity) {
        this.roleAuthIdentity = roleAuthIdentity;
    }
}
