/*
 * Declares a lookup of the trade methods tied to one store, taking a CashierStoreBO and returning
 * the same PaytypeListRsqBO type as the pay sort lookup.
 */
package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.CashierStoreBO;
import com.quanovio.authority.cashier.bo.PaytypeListRsqBO;

/**
 * @Description: 根据门店查询门店对应的交易方式接口
 */
public interface SelectPaytypeByStoreIdService {

    public PaytypeListRsqBO selectPaytypByStoreId(CashierStoreBO cashierStoreBO);
}
