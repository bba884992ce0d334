/*
 * Declares two supplier searches that take the same SelectSearchBySupplierInfoReqBO request. One
 * returns the results wrapped in a RspPage, and the other returns a single
 * SelectSearchBySupplierInfoNoPageRsqBO without paging.
 */
package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.SelectSearchBySupplierInfoNoPageRsqBO;
import com.quanovio.authority.supplier.bo.SelectSearchBySupplierInfoReqBO;
import com.quanovio.authority.supplier.bo.SelectSearchBySupplierInfoRsqBO;
import com.quanovio.plugin.base.bo.RspPage;

/**
 * 分页查询供应商
 */
public interface SelectSearchBySupplierInfoService {

  public RspPage<SelectSearchBySupplierInfoRsqBO> selectSearchBySupplierInfo(SelectSearchBySupplierInfoReqBO supplierInfoReq);

  SelectSearchBySupplierInfoNoPageRsqBO selectSearchBySupplierInfoNoPage(SelectSearchBySupplierInfoReqBO supplierInfoReq);


}
