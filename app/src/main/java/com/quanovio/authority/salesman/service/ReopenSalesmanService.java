/*
 * Declares one operation that takes a SalesmanByIdReqBO and returns a SalesmanByIdRspBO reopen
 * result.
 */
package com.quanovio.authority.salesman.service;

import com.quanovio.authority.salesman.bo.SalesmanByIdReqBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;

public interface ReopenSalesmanService {

    SalesmanByIdRspBO reopenSalesman(SalesmanByIdReqBO salesmanByIdReqBO);
}
