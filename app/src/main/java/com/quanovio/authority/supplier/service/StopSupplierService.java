/*
 * Declares stopping a supplier by SupplierIdBO, returning an int.
 */
package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.SupplierIdBO;

/**
 * 停用供应商
 */
public interface StopSupplierService {

    int stopSupplier(SupplierIdBO supplierId);
}
