/*
 * Declares the after-login query for the application list. It returns
 * SelectApplicationByUserRspBO, whose applicationBOS field holds the records alongside the shared
 * response fields.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectApplicationByUserReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;

public interface SelectApplicationByUserBusiService {
    /**
     * @Description  登录后查询系统应用列表接口服务
     */
    SelectApplicationByUserRspBO selectApplicationByUser(SelectApplicationByUserReqBO selectApplicationByUserReqBO);
}
