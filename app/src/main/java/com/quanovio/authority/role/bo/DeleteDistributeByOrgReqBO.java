/*
 * Plain serializable request that pairs a role id with an organisation tree path. Unlike the
 * ReqInfo-based requests, it extends nothing and has no validation annotations, so either field
 * may be null when it reaches its handler.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

public class DeleteDistributeByOrgReqBO implements Serializable {

    private static final long serialVersionUID = 2603605119596389101L;
    private Long roleId;
    /**
     * Stored as given; no format or null check is applied by this class.
     */
    private String orgTreePath;

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    @Override
    public String toString() {
        return "DeleteDistributeByOrgReqBO{" +
                "roleId=" + roleId +
                ", orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
