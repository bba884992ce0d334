/*
 * Declares restoring a supplier by SupplierIdBO, returning an int.
 */
package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.SupplierIdBO;

/**
 * 恢复供应商
 */
public interface ReopenSupplierService {

    int reopenSupplier(SupplierIdBO supplierId);
}
