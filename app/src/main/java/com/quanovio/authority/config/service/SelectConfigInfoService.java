package com.quanovio.authority.config.service;

import com.quanovio.authority.config.bo.ConfigInfoBO;
import com.quanovio.authority.config.bo.SelectConfigInfoReqBO;
import com.quanovio.authority.config.bo.SelectConfigInfoRspBO;
import com.quanovio.authority.config.bo.SelectInfoByConfigReqBO;
import com.quanovio.authority.config.bo.SelectInfoByConfigRspBO;
import com.quanovio.authority.config.bo.SelectUserInfoByConfigCodeReqBO;
import com.quanovio.authority.config.bo.SelectUserInfoByConfigCodeRspBO;
import com.quanovio.plugin.base.bo.RspPage;

/**
 *
 *  [查询配置]
 */
public interface SelectConfigInfoService {
	/**
	 * [根据 configName 模糊查询]
	 * @param selectConfigInfoBO
	 * @return
	 */
	public RspPage<ConfigInfoBO> selectConfigInfo(SelectConfigInfoReqBO selectConfigInfoBO);


	/**
	 * [根据 configName 模糊查询]
	 * @param selectConfigInfoBO
	 * @return
	 */
	public RspPage<ConfigInfoBO> selectConfigInfoByName(SelectConfigInfoReqBO selectConfigInfoBO);

	/**
	 * [根据 configCode 识别码查询]
	 * @param selectUserInfoByConfigCodeReqBO
	 * @return
	 */
	public SelectUserInfoByConfigCodeRspBO selectConfigInfoByCode(SelectUserInfoByConfigCodeReqBO selectUserInfoByConfigCodeReqBO);


	/**
	 * [根据 configId 识别码查询]
	 * @param selectConfigInfoReqBO
	 * @return
	 */
	public SelectConfigInfoRspBO selectConfigInfoById(SelectConfigInfoReqBO selectConfigInfoReqBO);

	
	/**
	 * [根据门店id 识别码查询]
	 * @param selectConfigCode
	 * @return
	 */
	public SelectInfoByConfigRspBO selectConfigInfoByShopId(SelectInfoByConfigReqBO selectConfigCode);
}
