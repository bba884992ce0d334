/*
 * Criteria for a paged role listing: role name, tenant name, organisation tree path, a list of
 * role identity strings, a user id, an organisation path and a username. The paging fields come
 * from ReqPage.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import java.util.List;

/**
 * Unlike the other request and response classes, this one has no Lombok, so any new field needs
 * its getter, setter and toString entry written by hand.
 */
public class SelectRolesPageReqBO   extends ReqPage {

    private static final long serialVersionUID = -8486659776416567093L;
    /**
     * 角色名
     */
    private String roleName;
    /**
     * 租户名
     */
    private String tenantNameReq;

    /**
     * 组织树path
     */
    private String orgTreePath;

    private List<String> norRoleIdentity;

    private Long mUserId;

    private String orgPath;

    private String username;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getTenantNameReq() {
        return tenantNameReq;
    }

    public void setTenantNameReq(String tenantNameReq) {
        this.tenantNameReq = tenantNameReq;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public List<String> getNorRoleIdentity() {
        return norRoleIdentity;
    }

    public void setNorRoleIdentity(List<String> norRoleIdentity) {
        this.norRoleIdentity = norRoleIdentity;
    }

    /**
     * The getmUserId and setmUserId accessors keep the lowercase m right after get and set, so
     * renaming either one changes the property name derived from it.
     */
    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Prints only five fields. orgPath, username and the inherited paging fields do not appear,
     * because super.toString is not called.
     */
    @Override
    public String toString() {
        return "SelectRolesPageReqBO{" +
                "roleName='" + roleName + '\'' +
                ", tenantNameReq='" + tenantNameReq + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                ", norRoleIdentity=" + norRoleIdentity +
                ", mUserId=" + mUserId +
                '}';
    }
}
