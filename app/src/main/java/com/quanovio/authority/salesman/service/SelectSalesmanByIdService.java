/*
 * Declares searchById, which takes a SalesmanByIdListReqBO and answers with the same
 * SelectSalesmanByUserInfoRspBO type used for the user-info lookup.
 */
package com.quanovio.authority.salesman.service;

import com.quanovio.authority.salesman.bo.SalesmanByIdListReqBO;
import com.quanovio.authority.salesman.bo.SelectSalesmanByUserInfoRspBO;

public interface SelectSalesmanByIdService {

    SelectSalesmanByUserInfoRspBO searchById(SalesmanByIdListReqBO salesmanByIdListReqBO);
}
