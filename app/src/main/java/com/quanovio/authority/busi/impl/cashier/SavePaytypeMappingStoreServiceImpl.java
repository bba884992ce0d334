/*
 * Inserts a store-to-payment-type relation straight from the request object after forcing its
 * match-bank and valid flags to 0 and copying the caller's user id into the creator field. It
 * returns the rel id read from the request afterwards.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.SavePaytypeMappingStoreReqBO;
import com.quanovio.authority.cashier.service.SavePaytypeMappingStoreService;
import com.quanovio.authority.dao.CashierMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SavePaytypeMappingStoreServiceImpl implements SavePaytypeMappingStoreService {


    @Autowired
    private CashierMapper cashierMapper;

    public Long savePaytypeMappingStore(SavePaytypeMappingStoreReqBO savePaytypeMappingStoreReqBO) {
        savePaytypeMappingStoreReqBO.setIsMatchBankReq("0");
        savePaytypeMappingStoreReqBO.setValidFlagReq("0");
        savePaytypeMappingStoreReqBO.setCreateUserIdReq(savePaytypeMappingStoreReqBO.getmUserId());
        cashierMapper.insertOrgPayTypeRel(savePaytypeMappingStoreReqBO);

        return savePaytypeMappingStoreReqBO.getRelId();

    }
}
