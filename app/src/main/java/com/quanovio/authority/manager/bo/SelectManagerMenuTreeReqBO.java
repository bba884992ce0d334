/*
 * Carries a menu-tree lookup request: an application code marked not null, plus an optional role
 * identity and role id, with plain accessors.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * Description:
 * 查询租户管理员的菜单树
 */
public class SelectManagerMenuTreeReqBO implements Serializable {

    private static final long serialVersionUID = -3712988126198698254L;

    @NotNull(message = "入参子系统编码不能为空")
    private String applicationCode;

    private String roleIdentity;

    private Long roleId; //角色id

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getRoleIdentity() {
        return roleIdentity;
    }

    public void setRoleIdentity(String roleIdentity) {
        this.roleIdentity = roleIdentity;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    /**
     * roleId is not printed, so two requests differing only in role id log the same text.
     */
    @Override
    public String toString() {
        return "SelectManagerMenuTreeReqBO{" +
                "applicationCode='" + applicationCode + '\'' +
                ", roleIdentity='" + roleIdentity + '\'' +
                '}';
    }
}
