package com.quanovio.authority.customer.service;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerByIdRspBO;

/**
 * 
 *  [客户信息服务]
 */
public interface DeleteCustomerService {
	/**
	 * [删除客户信息]
	 * @param customerByIdReqBO
	 * @return
	 */
	public CustomerByIdRspBO deleteCustomer(CustomerByIdReqBO customerByIdReqBO);
}
