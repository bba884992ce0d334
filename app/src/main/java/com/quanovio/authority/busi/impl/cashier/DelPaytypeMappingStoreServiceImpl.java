/*
 * Detaches payment types from a store. With a non-null org id it runs the store-relation update,
 * then the bank-account relation update for the same org, and returns the count from the first
 * update.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.DelPaytypeMappingBankReqBO;
import com.quanovio.authority.cashier.bo.DelPaytypeMappingStoreReqBO;
import com.quanovio.authority.cashier.service.DelPaytypeMappingStoreService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DelPaytypeMappingStoreServiceImpl implements DelPaytypeMappingStoreService {

    @Autowired
    private CashierMapper cashierMapper;

    public int delPaytypeMappingStore(DelPaytypeMappingStoreReqBO delPaytypeMappingStoreReqBO) {
        if (delPaytypeMappingStoreReqBO.getOrgId() == null){
            throw new ZTBusinessException("门店id不能为空");
        }
        // The bank-side request carries only the org id; no other field of the store request is
        // copied onto it.
        DelPaytypeMappingBankReqBO delPaytypeMappingBankReqBO = new DelPaytypeMappingBankReqBO();
        delPaytypeMappingBankReqBO.setOrgId(delPaytypeMappingStoreReqBO.getOrgId());
        int i = cashierMapper.updateOrgPayTypeRelByOrgId(delPaytypeMappingStoreReqBO);
        cashierMapper.updatePaytypeBanknoRelByOrgId(delPaytypeMappingBankReqBO);
        return i;
    }
}
