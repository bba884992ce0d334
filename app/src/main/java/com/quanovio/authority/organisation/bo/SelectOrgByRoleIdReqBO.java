/*
 * Request that extends ReqInfo and adds authIdEntity, a String rather than a numeric ID, for
 * looking up organisations by role.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectOrgByRoleIdReqBO extends ReqInfo {

    private static final long serialVersionUID = -2876044937085382184L;

    private String authIdEntity;


    public String getAuthIdEntity() {
        return authIdEntity;
    }

    public void setAuthIdEntity(String authIdEntity) {
        this.authIdEntity = authIdEntity;
    }
}
