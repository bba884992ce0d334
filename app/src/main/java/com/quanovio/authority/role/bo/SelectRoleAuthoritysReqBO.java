/*
 * A request holder pairing a user id and an org tree path with a list of role tag codes.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

public class SelectRoleAuthoritysReqBO implements Serializable {
	private static final long serialVersionUID = -865438127034185379L;
	private Long userId;
	private String orgTreePath;
	private List<String> roleTagCodes;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getOrgTreePath() {
		return orgTreePath;
	}

	public void setOrgTreePath(String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

	/**
	 * The getter returns and the setter stores the same list reference, so a caller's later
	 * changes to that list show up in this object.
	 */
	public List<String> getRoleTagCodes() {
		return roleTagCodes;
	}

	public void setRoleTagCodes(List<String> roleTagCodes) {
		this.roleTagCodes = roleTagCodes;
	}

	/**
	 * The string leaves out roleTagCodes.
	 */
	@Override
	public String toString() {
		return "SelectRoleAuthoritysReqBO{" +
				"userId=" + userId +
				", orgTreePath='" + orgTreePath + '\'' +
				'}';
	}
}
