package com.quanovio.authority.customer.service;

import com.quanovio.authority.customer.bo.SearchCustomerInfoByConditionReqBO;
import com.quanovio.authority.customer.bo.SearchCustomerInfoByConditionRspBO;
import com.quanovio.plugin.base.bo.RspPage;

/**
 * 
 *  [客户信息服务]
 */
public interface SelectSearchByCustomerInfoService {
	/**
	 * [根据条件搜索客户信息]
	 * @param searchCustomerInfoByConditionReqBO
	 * @return
	 */
	public RspPage<SearchCustomerInfoByConditionRspBO> selectSearchByCustomerInfo(SearchCustomerInfoByConditionReqBO searchCustomerInfoByConditionReqBO);
}
