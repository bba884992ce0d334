/*
 * Deletes one supplier through the mapper after rejecting a null supplier id with a business
 * exception, so no mapper call is made in that case. The int the mapper returns is handed back
 * unchanged.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.supplier.bo.SupplierIdBO;
import com.quanovio.authority.supplier.service.DeleteSupplierService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 删除供应商
 **/
@Service
public class DeleteSupplierServiceImpl implements DeleteSupplierService {

    @Autowired
    private SupplierMapper supplierMapper;

    @Override
    public int deleteSupplier(SupplierIdBO supplierIdBO) {
        if(supplierIdBO.getSupplierId() == null){
            throw new ZTBusinessException("供应商id不能为空");
        }
        int result = supplierMapper.deleteSupplierBySupplierId(supplierIdBO);
        return result;
    }
}
