/*
 * Declares salesman creation: addSalesman takes one SalesmanReqBO, parseOrgExcel reads an import
 * named in SalesmanImportCommReqBO, getActCommModelTemp returns a String wrapped in RspBaseTBO,
 * and addBatchSalesman takes a batch request.
 */
package com.quanovio.authority.salesman.service;

import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanImportBatchReqBO;
import com.quanovio.authority.salesman.bo.SalesmanImportCommReqBO;
import com.quanovio.authority.salesman.bo.SalesmanImportCommRspBO;
import com.quanovio.authority.salesman.bo.SalesmanReqBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;

public interface AddSalesmanService {

    SalesmanByIdRspBO addSalesman(SalesmanReqBO salesmanReqBO);

    SalesmanImportCommRspBO parseOrgExcel(SalesmanImportCommReqBO importReqBO);

    RspBaseTBO<String> getActCommModelTemp();

    RspBaseBO addBatchSalesman(SalesmanImportBatchReqBO reqBO);
}
