/*
 * Restores a supplier through the mapper's reopen update, throwing a business exception first when
 * the supplier id is null so no update runs. The int the mapper returns is handed back unchanged
 * to the caller.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.supplier.bo.SupplierIdBO;
import com.quanovio.authority.supplier.service.ReopenSupplierService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 恢复供应商
 **/
@Service
public class ReopenSupplierServiceImpl implements ReopenSupplierService {
    @Autowired
    private SupplierMapper supplierMapper;

    @Override
    public int reopenSupplier(SupplierIdBO supplierIdBO) {
        if(supplierIdBO.getSupplierId() == null){
            throw new ZTBusinessException("供应商id不能为空");
        }
        int result = supplierMapper.updateReopenSupplierBySupplierId(supplierIdBO);
        return result;
    }
}
