/*
 * Request to publish menus for one administrator role. roleIdentity selects the role and must be
 * non-null under validation, while the menu mapping travels as JSON text.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class SaveMgrPublishMenusReqBO implements Serializable {
    private static final long serialVersionUID = -4363189279794553289L;

    /**
     * 入参管理员角色权限编码
     */
    @NotNull(message = "入参管理员角色权限编码不能为空")
    private String roleIdentity;

    /**
     * 入参授权菜单的json对象（菜单id - 二级菜单ids）
     */
    private String json;

    public String getRoleIdentity() {
        return roleIdentity;
    }

    public void setRoleIdentity(String roleIdentity) {
        this.roleIdentity = roleIdentity;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "SaveMgrPublishMenusReqBO{" +
                "roleIdentity='" + roleIdentity + '\'' +
                ", json='" + json + '\'' +
                '}';
    }
}
