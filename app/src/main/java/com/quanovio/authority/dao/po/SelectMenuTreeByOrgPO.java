/*
 * Query input carrying role, application and org tree path filters plus mgrUserId and roleId,
 * added on top of whatever ReqInfo carries. Fields are set and read directly with no validation,
 * so a caller may leave any of them null.
 */
package com.quanovio.authority.dao.po;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectMenuTreeByOrgPO extends ReqInfo {

    private static final long serialVersionUID = -2281625763270588675L;

    /**
     * Held as a String, while roleId below is a Long; both can be set at once, and nothing in this
     * class checks that they agree.
     */
    private String roleIdentity;

    private String applicationCode;

    private String orgTreePath;

    private Long mgrUserId;

    private Long roleId;


    public Long getMgrUserId() {
        return mgrUserId;
    }

    public void setMgrUserId(Long mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    public String getRoleIdentity() {
        return roleIdentity;
    }

    public void setRoleIdentity(String roleIdentity) {
        this.roleIdentity = roleIdentity;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    @Override
    public String toString() {
        // Prints only the five fields declared in this class; fields inherited from ReqInfo are
        // not included.
        return "SelectMenuTreeByOrgReqBO{" +
                "roleIdentity='" + roleIdentity + '\'' +
                ", applicationCode='" + applicationCode + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                ", mgrUserId=" + mgrUserId +
                ", roleId=" + roleId +
                '}';
    }
}
