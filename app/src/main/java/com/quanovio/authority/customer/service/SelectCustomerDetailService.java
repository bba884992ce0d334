package com.quanovio.authority.customer.service;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerInfoRspBO;

/**
 * 
 *  [客户信息服务]
 */
public interface SelectCustomerDetailService {
	/**
	 * [查询客户详情信息]
	 * @param customerByIdReqBO
	 * @return
	 */
	public CustomerInfoRspBO selectCustomerDetail(CustomerByIdReqBO customerByIdReqBO);
}
