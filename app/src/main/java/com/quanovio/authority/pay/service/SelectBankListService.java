package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.PayListRspBO;
import com.quanovio.authority.pay.bo.SelectBankListReqBO;

/**
 *
 * @title: SelectBankListService
 */
public interface SelectBankListService {
    /**
     * 
     * @Description 查询支付方式列表,未做分页
     * @param selectBankListReqBO
     * @return: com.quanovio.authority.pay.bo.PayListRspBO
     */
    PayListRspBO selectBankListByStore(SelectBankListReqBO selectBankListReqBO);

}
