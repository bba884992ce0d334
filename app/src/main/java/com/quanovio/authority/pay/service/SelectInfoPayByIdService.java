package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.InfoPayBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;

/**
 *
 * @title: SelectInfoPayByIdService
 */
public interface SelectInfoPayByIdService {

    /**
     * 功能描述: 根据支付方式id查询
     * @param payIdReqBO
     * @return com.quanovio.authority.pay.bo.InfoPayBO
     */
    InfoPayBO selectInfoPayById(PayIdReqBO payIdReqBO);

}
