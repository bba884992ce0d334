/*
 * Declares one query taking a SelectSupplierByProAndSnameReqBO and returning the same
 * SelectSupplierRspBO type as the area lookup.
 */
package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.SelectSupplierByProAndSnameReqBO;
import com.quanovio.authority.supplier.bo.SelectSupplierRspBO;

/**
 * 根据省份id 供应商选择窗的商城名称查询供应
 */
public interface SelectSupplierDetailByProAndSnameService {
 SelectSupplierRspBO selectSupplierDetailByProAndSname(SelectSupplierByProAndSnameReqBO reqBO);
}
