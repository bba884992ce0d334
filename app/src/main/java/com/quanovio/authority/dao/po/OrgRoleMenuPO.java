/*
 * Serializable holder linking an org tree path to the Long roleAutoId, keyed by authId, with plain
 * accessors and no checks. Its fixed serialVersionUID keeps serialized copies readable after
 * recompiling while the fields stay compatible.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

public class OrgRoleMenuPO implements Serializable {
	private static final long serialVersionUID = 5588377331093930184L;
	private Long authId;
    private String orgTreePath;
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
