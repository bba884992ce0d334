/*
 * Serializable holder pairing an org tree path with roleAuthIdentity under a Long authId. The role
 * is held as a String here, not the numeric roleAutoId used by OrgRoleMenuPO, and it has accessors
 * only, so fields may be null.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

public class OrgRolePO implements Serializable {
	private static final long serialVersionUID = -2051822136342986394L;
	private Long authId;
    private String orgTreePath;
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
