/*
 * Declares one query that takes a SearchSalesmanByConditionReqBO filter and returns a plain,
 * unpaged list of SalesmanRspBO entries.
 */
package com.quanovio.authority.salesman.service;

import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.bo.SearchSalesmanByConditionReqBO;

import java.util.List;

public interface SelectAllService {

    List<SalesmanRspBO> selectAll(SearchSalesmanByConditionReqBO searchSalesmanByConditionReqBO);
}
