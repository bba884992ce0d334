/*
 * Paged web request for listing users by organization. It carries role ids to include, role ids to
 * exclude, a login name and a name filter, and extends ReqPage. No equals or hashCode is declared
 * here, so equality is whatever ReqPage or Object provides. toString prints only the five fields
 * declared in this class.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import java.util.List;

public class SelectUserByRoleAndOrgWebReqBO extends ReqPage {

    private static final long serialVersionUID = -7459400066823736000L;

    /**
     * 机构
     */
    private Long orgIdWeb;

    /**
     * 包含的角色
     */
    private List<Long> roleIds;

    /**
     * 不包含的角色
     */
    private List<Long> outRoleIds;

    /**
     * 账号
     */
    private String loginName;

    private String nameWeb;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public Long getOrgIdWeb() {
        return orgIdWeb;
    }

    public void setOrgIdWeb(Long orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    public String getNameWeb() {
        return nameWeb;
    }

    public void setNameWeb(String nameWeb) {
        this.nameWeb = nameWeb;
    }

    public List<Long> getRoleIds() {
        return roleIds;
    }

    /**
     * roleIds and outRoleIds are set independently, and nothing here stops an id from appearing in
     * both. The list is kept by reference.
     */
    public void setRoleIds(List<Long> roleIds) {
        this.roleIds = roleIds;
    }

    public List<Long> getOutRoleIds() {
        return outRoleIds;
    }

    public void setOutRoleIds(List<Long> outRoleIds) {
        this.outRoleIds = outRoleIds;
    }

    /**
     * Inherited ReqPage fields are not part of this text.
     */
    @Override
    public String toString() {
        return "SelectUserByRoleAndOrgWebReqBO{" +
                "orgIdWeb=" + orgIdWeb +
                ", roleIds=" + roleIds +
                ", outRoleIds=" + outRoleIds +
                ", loginName='" + loginName + '\'' +
                ", nameWeb='" + nameWeb + '\'' +
                '}';
    }
}
