/*
 * Declares two salesman queries: searchById returns a single SalesmanRspBO, while
 * searchByContidion takes condition filters and returns the matches wrapped in an RspPageBaseBO
 * page.
 */
package com.quanovio.authority.salesman.service;

import com.quanovio.authority.salesman.bo.SalesmanByIdReqBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.bo.SearchSalesmanByConditionReqBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

public interface SelectSearchBySalesmanInfoService {

    SalesmanRspBO searchById(SalesmanByIdReqBO salesmanByIdReqBO);

    RspPageBaseBO<SalesmanRspBO> searchByContidion(SearchSalesmanByConditionReqBO searchSalesmanByConditionReqBO);
}
