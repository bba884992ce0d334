/*
 * Response carrier that extends ReqInfo and adds a list of UserInfo entries.
 */
package com.quanovio.authority.config.bo;

import com.quanovio.authority.user.bo.UserInfo;
import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

/**
 *  [返回 UserInfo对象]
 */
public class SelectInfoByConfigRspBO extends ReqInfo{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The field is package-private, and the setter stores the list by reference with no copy.
	 */
	List<UserInfo> configUserInfo;

	public List<UserInfo> getConfigUserInfo() {
		return configUserInfo;
	}

	public void setConfigUserInfo(List<UserInfo> configUserInfo) {
		this.configUserInfo = configUserInfo;
	}

	@Override
	public String toString() {
		// Prints only the user list and leaves out every inherited ReqInfo field.
		return "SelectInfoByConfigRspBO [configUserInfo=" + configUserInfo + "]";
	}

}
