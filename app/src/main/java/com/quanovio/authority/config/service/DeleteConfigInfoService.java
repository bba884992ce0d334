package com.quanovio.authority.config.service;

import com.quanovio.authority.config.bo.DeleteConfigInfoReqBO;

/**
 * The method returns void, so callers get no count of deleted rows.
 */
public interface DeleteConfigInfoService {
	/**
	 * [删除 root配置 根据configCode 和 commonIdentity]
	 * @param deleteConfigInfoReqBO
	 */
	public void deleteConfigInfo(DeleteConfigInfoReqBO deleteConfigInfoReqBO);
}
