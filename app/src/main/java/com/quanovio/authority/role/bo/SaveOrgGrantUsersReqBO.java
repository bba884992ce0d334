/*
 * Request that adds a role id, a list of UserBO entries and an organisation tree path to the
 * ReqInfo fields; all three are marked @NotNull.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import javax.validation.constraints.NotNull;

public class SaveOrgGrantUsersReqBO extends ReqInfo {

    private static final long serialVersionUID = -4209809451588369808L;

    @NotNull(message = "入参机角色id不能为空")
    private Long roleId;

    @NotNull(message = "入参机角色不能为空")
    private List<UserBO> userBOList;

    @NotNull(message = "入参机构树路径不能为空")
    private String orgTreePath;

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

    /**
     * Returns the stored list reference itself, so changes made through it also change this
     * request.
     */
    public List<UserBO> getUserBOList() {
        return userBOList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes by the caller
     * show up here.
     */
    public void setUserBOList(List<UserBO> userBOList) {
        this.userBOList = userBOList;
    }

    @Override
    public String toString() {
        return "SaveOrgGrantUsersReqBO{" +
                "roleId=" + roleId +
                ", userBOList=" + userBOList +
                '}';
    }
}
