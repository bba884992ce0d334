/*
 * Its single method, updateUserByUserId, takes an UpdateSupplierReqBO and returns a RspBaseBO.
 */
package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.UpdateSupplierReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * 修改供应商
 */
public interface UpdateSupplierService {

    RspBaseBO updateUserByUserId(UpdateSupplierReqBO updateSupplierReq);
}
