/*
 * Declares a bank account list query that takes a SelectBankAccountReqBO and answers with a
 * SelectBankAccountRsqBO.
 */
package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.SelectBankAccountReqBO;
import com.quanovio.authority.cashier.bo.SelectBankAccountRsqBO;

/**
 * @Description: 查询银行账号列表接口
 */
public interface SelectBankAccountService {
    public SelectBankAccountRsqBO selectBankAccount(SelectBankAccountReqBO bankAccountReqBO);
}
