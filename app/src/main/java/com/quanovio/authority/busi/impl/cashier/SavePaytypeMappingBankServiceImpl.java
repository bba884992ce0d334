/*
 * Links a payment type to every bank account of a store inside one transaction. The store's
 * InfoPayPO rows are read, one link row is inserted per row, and the request's match-bank flag is
 * then set to 1 before its rel-id update. The ids read after each insert are returned in the order
 * of the account rows.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.SavePaytypeMappingBankReqBO;
import com.quanovio.authority.cashier.service.SavePaytypeMappingBankService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.dao.po.InfoPayPO;
import com.quanovio.authority.dao.po.PaytypeBanknoRelpPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SavePaytypeMappingBankServiceImpl implements SavePaytypeMappingBankService {


    @Autowired
    private CashierMapper cashierMapper;

    @Autowired
    private InfoPayMapper infoPayMapper;

    @Transactional
    public List<Long> savePaytypeMappingBank(SavePaytypeMappingBankReqBO savePaytypeMappingBankReqBO) {
        // One PO object is reused for each insert, so its fields are overwritten on every pass and
        // the rel id is read right after its own insert.
        PaytypeBanknoRelpPO paytypeBanknoRelpPO = new PaytypeBanknoRelpPO();
        List<InfoPayPO> infoPayPOS = infoPayMapper.selectInfoPayByOrgId(savePaytypeMappingBankReqBO.getOrgId());
        ArrayList<Long> relIdList = new ArrayList<>();
        for (InfoPayPO infoPayPO : infoPayPOS){
            paytypeBanknoRelpPO.setBankAccount(infoPayPO.getBankAccount());
            paytypeBanknoRelpPO.setOrgId(savePaytypeMappingBankReqBO.getOrgId());
            paytypeBanknoRelpPO.setPayTypeId(savePaytypeMappingBankReqBO.getPayTypeId());
            paytypeBanknoRelpPO.setRemark(savePaytypeMappingBankReqBO.getRemark());
            paytypeBanknoRelpPO.setCreateUserId(savePaytypeMappingBankReqBO.getmUserId());
            paytypeBanknoRelpPO.setValidFlag("0");
            paytypeBanknoRelpPO.setPayId(infoPayPO.getPayId());
            cashierMapper.insertPaytypeBanknoRel(paytypeBanknoRelpPO);
            relIdList.add(paytypeBanknoRelpPO.getRelId());

        }

        // This runs even when the store has no account rows, in which case the returned list is
        // empty.
        savePaytypeMappingBankReqBO.setIsMatchBank("1");
        cashierMapper.updateIsMatchBankByRelId(savePaytypeMappingBankReqBO);
        return relIdList;
    }
}
