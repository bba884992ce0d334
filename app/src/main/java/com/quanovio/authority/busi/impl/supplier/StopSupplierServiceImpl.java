/*
 * Stops a supplier by id through a single mapper update. A request whose supplier id is null is
 * rejected with ZTBusinessException before the database is touched, and the mapper's int result is
 * returned unchanged.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.supplier.bo.SupplierIdBO;
import com.quanovio.authority.supplier.service.StopSupplierService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StopSupplierServiceImpl implements StopSupplierService {

    @Autowired
    private SupplierMapper supplierMapper;

    public int stopSupplier(SupplierIdBO supplierIdBO) {
        //校验
        if (supplierIdBO.getSupplierId() == null) {
            throw new ZTBusinessException("供应商id不能为空");
        }

        int result = supplierMapper.updateStopSupplierBySupplierId(supplierIdBO);

        return result;
    }
}
