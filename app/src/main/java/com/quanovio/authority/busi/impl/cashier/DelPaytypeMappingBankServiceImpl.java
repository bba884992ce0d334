/*
 * Removes a store's payment-type-to-bank-account links. It requires an org id, runs the link
 * update for that request through CashierMapper, then sets the match-bank flag to 0 for the
 * request's rel id.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.DelPaytypeMappingBankReqBO;
import com.quanovio.authority.cashier.bo.SavePaytypeMappingBankReqBO;
import com.quanovio.authority.cashier.service.DelPaytypeMappingBankService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DelPaytypeMappingBankServiceImpl implements DelPaytypeMappingBankService {

    @Autowired
    private CashierMapper cashierMapper;

    public int delPaytypeMappingBank(DelPaytypeMappingBankReqBO delPaytypeMappingBankReqBO) {
        SavePaytypeMappingBankReqBO savePaytypeMappingBankReqBO = new SavePaytypeMappingBankReqBO();
        // The check comes before any update, so a missing org id throws ZTBusinessException and
        // changes nothing.
        if (delPaytypeMappingBankReqBO.getOrgId() == null){
            throw new ZTBusinessException("门店id不能为空");
        }
        int i = cashierMapper.updatePaytypeBanknoRelByOrgId(delPaytypeMappingBankReqBO);
        savePaytypeMappingBankReqBO.setIsMatchBank("0");
        savePaytypeMappingBankReqBO.setRelId(delPaytypeMappingBankReqBO.getRelId());
        cashierMapper.updateIsMatchBankByRelId(savePaytypeMappingBankReqBO);
        // Returns the count from the first update only; the flag update's result is not used.
        return i;
    }
}
