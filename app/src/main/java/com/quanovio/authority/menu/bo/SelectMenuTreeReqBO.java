/*
 * Request for a role's menu tree in one subsystem: applicationCode and roleId are required through
 * @NotNull, while roleIdentity and orgTreePath are optional.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SelectMenuTreeReqBO extends ReqInfo {

    private static final long serialVersionUID = -7255156424436896442L;

    /**
     * 入参 子系统code
     */
    @NotNull(message = "入参子系统code不能为空")
    private String applicationCode;

    /**
     * 入参 角色id
     */
    @NotNull(message = "角色id不能为空")
    private Long roleId;

    /**
     * 入参 角色标识
     */
    private String roleIdentity;


    /**
     * 入参 机构树
     */
    private String orgTreePath;


    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }


    public String getRoleIdentity() {
        return roleIdentity;
    }

    public void setRoleIdentity(String roleIdentity) {
        this.roleIdentity = roleIdentity;
    }

    /**
     * orgTreePath is left out of this text, so a logged request never shows the organisation path
     * even when it is set.
     */
    @Override
    public String toString() {
        return "SelectMenuTreeReqBO{" +
                "applicationCode='" + applicationCode + '\'' +
                ", roleId=" + roleId +
                ", roleIdentity='" + roleIdentity + '\'' +
                '}';
    }
}
