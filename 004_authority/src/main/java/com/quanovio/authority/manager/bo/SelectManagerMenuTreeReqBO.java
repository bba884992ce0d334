/*
 * Request for a manager's menu tree. It carries a required subsystem code and an unconstrained
 * role identity, and it is Serializable so it can be passed between services.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class SelectManagerMenuTreeReqBO implements Serializable {
    private static final long serialVersionUID = -3712988126198698254L;

    /**
     * 入参子系统编码
     */
    @NotNull(message = "入参子系统编码不能为空")
    private String applicationCode;

    /**
     * 入参管理员角色权限编码
     */
    private String roleIdentity;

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

    @Override
    public String toString() {
        return "SelectManagerMenuTreeReqBO{" +
                "applicationCode='" + applicationCode + '\'' +
                ", roleIdentity='" + roleIdentity + '\'' +
                '}';
    }
}
