package com.quanovio.authority.customer.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

/**
 *
 *  [查询用户中心登录用户所有的卖家信息请求BO]
 */
public class SelectCustomerByUserInfoReqBO extends UserInfoBaseBO {
}
