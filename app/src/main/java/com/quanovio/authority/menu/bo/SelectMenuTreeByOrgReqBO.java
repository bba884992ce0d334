/*
 * Request for a menu tree scoped by organisation: only applicationCode is validated with @NotNull,
 * while the role identity, organisation tree path, second-level administrator id and role id are
 * optional and stay null when unset.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SelectMenuTreeByOrgReqBO extends ReqInfo {


    private static final long serialVersionUID = 4681755358459423505L;

    /**
     * 入参 角色标识
     */
    private String roleIdentity;

    /**
     * 入参 子系统code
     */
    @NotNull(message = "入参子系统code不能为空")
    private String applicationCode;

    /**
     * 入参 机构树
     */
    private String orgTreePath;

    /**
     * 入參 二级管理员id
     */
    private Long mgrUserId;

    /**
     * 入參 角色id
     */
    private Long roleId;

    /**
     * Boxed Long with no validation forcing it to be set, so callers must check for null before
     * unboxing.
     */
    public Long getMgrUserId() {
        return mgrUserId;
    }

    public void setMgrUserId(Long mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    public String getRoleIdentity() {
        return roleIdentity;
    }

    public void setRoleIdentity(String roleIdentity) {
        this.roleIdentity = roleIdentity;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    /**
     * Lists all five fields, with the Long ids unquoted and the strings inside literal quotes, so
     * a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "SelectMenuTreeByOrgReqBO{" +
                "roleIdentity='" + roleIdentity + '\'' +
                ", applicationCode='" + applicationCode + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                ", mgrUserId=" + mgrUserId +
                ", roleId=" + roleId +
                '}';
    }
}
