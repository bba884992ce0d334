/*
 * Holds filters for querying a role's users: roleId, authIdentity and orgId, plus four fields with
 * a Web suffix. All of them are plain getters and setters with no validation.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

/**
 * description: 查询角色下已拥有的用户和未拥有的用户
 */
public class SelectAlreadyAndNorUsersReqBO implements Serializable {
	private static final long serialVersionUID = 4340869546492170896L;
	private Long roleId;
	private String authIdentity;
	private Long orgId;
	/**
	 * orgIdWeb is a separate field from orgId. The two are set and read independently, and no code
	 * here relates them.
	 */
	private Long orgIdWeb;
	private String loginNameWeb;
	private String nameWeb;
	private String orgNameWeb;

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getLoginNameWeb() {
		return loginNameWeb;
	}

	public void setLoginNameWeb(String loginNameWeb) {
		this.loginNameWeb = loginNameWeb;
	}

	public String getNameWeb() {
		return nameWeb;
	}

	public void setNameWeb(String nameWeb) {
		this.nameWeb = nameWeb;
	}

	public String getOrgNameWeb() {
		return orgNameWeb;
	}

	public void setOrgNameWeb(String orgNameWeb) {
		this.orgNameWeb = orgNameWeb;
	}

	public String getAuthIdentity() {
		return authIdentity;
	}

	public void setAuthIdentity(String authIdentity) {
		this.authIdentity = authIdentity;
	}

	public Long getOrgIdWeb() {
		return orgIdWeb;
	}

	public void setOrgIdWeb(Long orgIdWeb) {
		this.orgIdWeb = orgIdWeb;
	}

	/**
	 * Only roleId and orgId appear in the string. authIdentity and the four Web fields are left
	 * out, so logs do not show them.
	 */
	@Override
	public String toString() {
		return "SelectAlreadyAndNorUsersReqBO{" +
				"roleId=" + roleId +
				", orgId=" + orgId +
				'}';
	}

}
