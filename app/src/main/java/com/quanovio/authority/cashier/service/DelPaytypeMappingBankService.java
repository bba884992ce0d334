package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.DelPaytypeMappingBankReqBO;

/**
 * @Description: 删除收银类型与银行卡映射接口
 */
public interface DelPaytypeMappingBankService {

    /**
     * 删除收银类型与银行卡映射
     */
    public int delPaytypeMappingBank(DelPaytypeMappingBankReqBO delPaytypeMappingBankReqBO);
}
