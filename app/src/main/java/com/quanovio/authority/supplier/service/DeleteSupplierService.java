/*
 * Declares supplier deletion by SupplierIdBO, returning an int.
 */
package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.SupplierIdBO;

/**
 * 删除供应商
 */
public interface DeleteSupplierService {

    int deleteSupplier(SupplierIdBO supplierId);
}
