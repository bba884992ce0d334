/*
 * Looks up one bank-account link through CashierMapper and maps it onto a SelectBankAccountRsqBO
 * with BeanMapper. Any exception in the lookup or the mapping is caught and becomes response code
 * 0001 instead of being thrown.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.SelectBankAccountReqBO;
import com.quanovio.authority.cashier.bo.SelectBankAccountRsqBO;
import com.quanovio.authority.cashier.service.SelectBankAccountService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.po.PaytypeBanknoRelpPO;
import com.quanovio.plugin.common.util.BeanMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectBankAccountServiceImpl implements SelectBankAccountService {

    @Autowired
    private CashierMapper cashierMapper;

 @Override
    public SelectBankAccountRsqBO selectBankAccount(SelectBankAccountReqBO selectBankAccountReqBO) {
     SelectBankAccountRsqBO selectBankAccountRsqBO = new SelectBankAccountRsqBO();
     try {
         PaytypeBanknoRelpPO paytypeBanknoRelPO = cashierMapper.selectBankAccount(selectBankAccountReqBO);
         // With no matching row the empty response is kept and still gets code 0000, so a miss and
         // a hit share the same code.
         if (paytypeBanknoRelPO != null) {
             // The mapped object replaces the one created above, and the response code is set on
             // it afterwards.
             selectBankAccountRsqBO = BeanMapper.map(paytypeBanknoRelPO, SelectBankAccountRsqBO.class);
         }
         selectBankAccountRsqBO.setRespCode("0000");
         selectBankAccountRsqBO.setRespDesc("查询成功！");
     } catch (Exception e) {
         selectBankAccountRsqBO.setRespCode("0001");
         selectBankAccountRsqBO.setRespDesc("查询失败！");
     }
     return selectBankAccountRsqBO;
 }
}
