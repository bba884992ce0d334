/*
 * Declares updateSalesman, which takes a SalesmanReqBO and returns the SalesmanByIdRspBO shape
 * shared with stop and reopen.
 */
package com.quanovio.authority.salesman.service;

import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanReqBO;

public interface UpdateSalesmanService {

    SalesmanByIdRspBO updateSalesman(SalesmanReqBO salesmanReqBO);
}
