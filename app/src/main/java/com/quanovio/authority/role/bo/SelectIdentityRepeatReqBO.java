/*
 * Serializable request that pairs an authIdentity string with a tenant id. It has no constraints,
 * no toString override and no equals or hashCode, so both fields may be null and instances compare
 * by reference.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

public class SelectIdentityRepeatReqBO implements Serializable {

    private static final long serialVersionUID = 1071336510134958829L;
    private String authIdentity;
    private Long tenantId;

    public String getAuthIdentity() {
        return authIdentity;
    }

    public void setAuthIdentity(String authIdentity) {
        this.authIdentity = authIdentity;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
