package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;

/**
 *
 * @title: StopInfoPayService
 */
public interface StopInfoPayService {

    /**
     * 功能描述: 停用支付方式
     * @param payIdReqBO
     * @return com.quanovio.authority.pay.bo.InfoPayRspBO
     */
    InfoPayRspBO stopInfoPayByPayId(PayIdReqBO payIdReqBO);

}
