package com.quanovio.authority.customer.service;

import com.quanovio.authority.customer.bo.SelectCustomerByUserInfoReqBO;
import com.quanovio.authority.customer.bo.SelectCustomerByUserInfoRspBO;

/**
 *
 *  [查询用户中心登录用户所有的卖家信息服务]
 */
public interface SelectCustomerByUserInfoService {
    
    /**
    * 根据用户中心登录账号查询属于哪个卖家
    *
    * @param selectCustomerByUserInfoBO 请求参数
    * @return 响应参数
    */
    SelectCustomerByUserInfoRspBO selectCustomerByUserInfo(SelectCustomerByUserInfoReqBO selectCustomerByUserInfoBO);
    
}
