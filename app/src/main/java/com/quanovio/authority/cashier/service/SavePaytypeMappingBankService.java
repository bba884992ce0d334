package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.SavePaytypeMappingBankReqBO;

import java.util.List;

/**
 * @Description: 保存收银类型与银行卡映射接口
 */
public interface SavePaytypeMappingBankService {

    /**
     * 保存收银类型与银行卡映射
     */
    public List<Long> savePaytypeMappingBank(SavePaytypeMappingBankReqBO savePaytypeMappingBankReqBO);
}
