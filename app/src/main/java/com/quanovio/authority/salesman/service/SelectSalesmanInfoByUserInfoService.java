/*
 * Declares one query that maps a SelectSalasmanInfoByUserinfoReqBO request to a
 * SelectSalesmanByUserInfoRspBO, the response type SelectSalesmanByIdService also returns.
 */
package com.quanovio.authority.salesman.service;

import com.quanovio.authority.salesman.bo.SelectSalasmanInfoByUserinfoReqBO;
import com.quanovio.authority.salesman.bo.SelectSalesmanByUserInfoRspBO;

public interface SelectSalesmanInfoByUserInfoService {

    SelectSalesmanByUserInfoRspBO selectSalesmanInfoByUserInfo(SelectSalasmanInfoByUserinfoReqBO selectSalasmanInfoByUserinfoReqBO);
}
