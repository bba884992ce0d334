/*
 * Store lookup reply that returns a user id as a String with its list of StoreInfoBO entries, next
 * to the inherited response fields.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.application.base.RspBaseBO;

import java.util.List;

/**
 * 根据userId 查询店铺信息 实体bo
 *
 */
public class StoreInfoRspBO extends RspBaseBO {

	private static final long serialVersionUID = 1L;
	/**
	 * Both fields are package-private, so same-package code can set them without using the
	 * setters.
	 */
	String userId;
	List<StoreInfoBO> storeInfo;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<StoreInfoBO> getStoreInfo() {
		return storeInfo;
	}

	public void setStoreInfo(List<StoreInfoBO> storeInfo) {
		this.storeInfo = storeInfo;
	}

	@Override
	public String toString() {
		return "StoreInfoRspBO [userId=" + userId + ", storeInfo=" + storeInfo + "]";
	}

}
