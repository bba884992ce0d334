package com.quanovio.authority.customer.service;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerByIdRspBO;

/**
 *
 *  [客户信息服务 — 重开客户]
 */
public interface ReopenCustomerService {
    
    /**
     * 根据客户ID重新开通客户
     *
     * @param customerByIdReqBO 请求信息
     * @return 响应信息
     */
    CustomerByIdRspBO reopenCustomer(CustomerByIdReqBO customerByIdReqBO);
}
