package com.quanovio.authority.config.service;

import com.quanovio.authority.config.bo.UpdateInfoByConfigReqBO;

/**
 * 
 *  [根据条件修改机构数据]
 */
public interface UpdateConfigInfoService {
	/**
	 * [修改机构 根据条件]
	 * @param updateConfigInfo
	 */
	public void updateConfigInfoByShopId(UpdateInfoByConfigReqBO updateConfigInfo);
}
