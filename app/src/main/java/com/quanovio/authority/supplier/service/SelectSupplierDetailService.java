/*
 * Declares a supplier detail lookup that takes a SupplierIdBO and returns a
 * SelectSupplierInfoRspBO.
 */
package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.SelectSupplierInfoRspBO;
import com.quanovio.authority.supplier.bo.SupplierIdBO;

/**
 * 供应商详情
 */
public interface SelectSupplierDetailService {

    SelectSupplierInfoRspBO selectSupplierDetailBySupplierId(SupplierIdBO supplierId);
}
