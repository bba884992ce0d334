package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.AddSupplierReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * 新增供应商
 */
public interface AddSupplierService {

    /**
     * 新增供应商
     */
    RspBaseBO addSupplier(AddSupplierReqBO addSupplierReq);
}
