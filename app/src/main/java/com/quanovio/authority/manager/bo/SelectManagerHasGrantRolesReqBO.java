/*
 * Selects granted roles by a role permission identity string instead of a numeric user id.
 * Validation requires it to be non-null, but an empty string still passes @NotNull.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class SelectManagerHasGrantRolesReqBO implements Serializable {
    private static final long serialVersionUID = 8624016288659976194L;

    /**
     * 入参角色权限标识
     */
    @NotNull(message = "入参角色权限标识不能为空")
    private String authIdentity;

    public String getAuthIdentity() {
        return authIdentity;
    }

    public void setAuthIdentity(String authIdentity) {
        this.authIdentity = authIdentity;
    }

    @Override
    public String toString() {
        return "SelectManagerHasGrantRolesReqBO{" +
                "authIdentity='" + authIdentity + '\'' +
                '}';
    }
}
