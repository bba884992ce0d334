package com.quanovio.authority.customer.service;

import com.quanovio.authority.customer.bo.CustomerByIdRspBO;
import com.quanovio.authority.customer.bo.CustomerInfoReqBO;

/**
 * 
 *  [客户信息服务]
 */
public interface UpdateCustomerService {
	/**
	 * [编辑客户]
	 * @param customerInfoReqBO
	 * @return
	 */
	public CustomerByIdRspBO updateCustomer(CustomerInfoReqBO customerInfoReqBO);
}
