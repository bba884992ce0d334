/*
 * Serializable holder pairing a String org tree path with a Long menu id under a Long authId. It
 * has accessors only and no checks, so every field may be null.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

public class OrgMenuPO  implements Serializable {
	private static final long serialVersionUID = -7603596657713832192L;
	private Long authId;
    private String orgTreePath;
    private Long menuId;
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
    public Long getMenuId() {
        return menuId;
    }
    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }
    
}
