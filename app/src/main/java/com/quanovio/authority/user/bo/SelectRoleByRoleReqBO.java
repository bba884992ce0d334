/*
 * Request object holding a list of strings, a tenant id and an organisation tree path alongside
 * the inherited fields, exposed through plain getters and setters.
 */
package com.quanovio.authority.user.bo;

import java.util.List;

public class SelectRoleByRoleReqBO extends UserInfoBaseBO {
    private static final long serialVersionUID = -8174560236931871633L;

    /**
     * The getter hands back this same list, so a caller that changes it changes the request.
     */
    private List<String> lists;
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
        // The text form shows the three fields declared here and wraps the path in single quotes;
        // inherited fields do not appear.
        return "SelectUserByRoleReqBO{" +
                "lists=" + lists +
                ", tenantId=" + tenantId +
                ", orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
