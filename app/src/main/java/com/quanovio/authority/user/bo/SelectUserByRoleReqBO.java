/*
 * Request for the role-based user lookup; it extends UserInfoBaseBO and adds a string list, a
 * tenant id and an org tree path.
 */
package com.quanovio.authority.user.bo;

import java.util.List;

public class SelectUserByRoleReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -8174560236931871633L;

    /**
     * Not initialised, so it stays null until set.
     */
    private List<String> lists;

    /**
     * Kept apart from the inherited mTenantId; the two are set independently and may hold
     * different values.
     */
    private Long tenantId;

    private String orgTreePath;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public List<String> getLists() {
        return lists;
    }

    public void setLists(List<String> lists) {
        this.lists = lists;
    }

    @Override
    public String toString() {
        // Prints only the three fields added here; none of the inherited UserInfoBaseBO values
        // appear in this output.
        return "SelectUserByRoleReqBO{" +
                "lists=" + lists +
                ", tenantId=" + tenantId +
                ", orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
