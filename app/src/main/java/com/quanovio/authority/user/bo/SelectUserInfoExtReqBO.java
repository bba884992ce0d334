/*
 * Request for a user lookup that adds one extra organisation id, mOrgIdExt, to the fields
 * inherited from UserInfoBaseBO.
 */
package com.quanovio.authority.user.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

public class SelectUserInfoExtReqBO extends UserInfoBaseBO {

	private static final long serialVersionUID = -4682681233028006503L;
	private Long mOrgIdExt;
	public Long getmOrgIdExt() {
		return mOrgIdExt;
	}

	public void setmOrgIdExt(Long mOrgIdExt) {
		this.mOrgIdExt = mOrgIdExt;
	}


	/**
	 * Prints only mOrgIdExt; none of the inherited fields appear in the output.
	 */
	@Override
	public String toString() {
		return "SelectUserInfoExtReqBO{mOrgIdExt=" + mOrgIdExt + '}';
	}

}
