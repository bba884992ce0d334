package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.SuitableCashierTypeReqBO;
import com.quanovio.authority.cashier.bo.SuitableCashierTypeRspBO;

/**
 * @Description: 可适用收银类型集合查询接口
 */
public interface SelectSuitableCashierTypeService {
    /**
     * 可适用收银类型集合查询
     */
    public SuitableCashierTypeRspBO selectSuitableCashierType(SuitableCashierTypeReqBO suitableCashierTypeReqBO);
}
