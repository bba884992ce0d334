/*
 * Declares a lookup of the trade methods tied to one pay sort, taking a PaysortBO and returning a
 * PaytypeListRsqBO.
 */
package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.PaysortBO;
import com.quanovio.authority.cashier.bo.PaytypeListRsqBO;

/**
 * @Description: 根据收款方式查询收款方式对应的交易方式接口
 */
public interface SelectPaytypeByPaysortService {

    public PaytypeListRsqBO selectPaytypByPaysort(PaysortBO paysortBO);
}
