package com.quanovio.authority.customer.service;

import com.quanovio.authority.customer.bo.CustomerInfoRspBO;

import java.util.List;

/**
 * 
 *  [客户信息服务-查询所有客户]
 */
public interface SelectAllCustomerService {
	/**
	 * [查询所有客户信息]
	 * @return
	 */
	public List<CustomerInfoRspBO> selectAllCustomer();
}
