/*
 * Declares data-level operations on InfoSalesmanObjectBO records: two queries that use a record as
 * the filter, a batch save of a list, and invalidation keyed by a salesman id.
 */
package com.quanovio.authority.salesman.service.atom;

import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;

import java.util.List;

public interface InfoSalesmanObjectAtomService {

    List<InfoSalesmanObjectBO> selectByCondition(InfoSalesmanObjectBO record);

    List<InfoSalesmanObjectBO> selectByApplyScope(InfoSalesmanObjectBO record);

    void saveByBatch(List<InfoSalesmanObjectBO> reqBOs);

    void inValidBySalesmanId(Long salesmanId);
}
