/*
 * Declares a detail lookup that takes a PaytypeIdBO naming one trade method and returns its full
 * PaytypeBO.
 */
package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.PaytypeBO;
import com.quanovio.authority.cashier.bo.PaytypeIdBO;

/**
 * @Description: 根据id查询交易方式的详细信息
 */
public interface SelectPaytypeDetailService {
    public PaytypeBO selectPaytypeDetailServiceByPayTypeId(PaytypeIdBO payTypeIdReqBO);
}
