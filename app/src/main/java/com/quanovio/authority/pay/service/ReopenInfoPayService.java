package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 *
 * @title: ReopenInfoPayService
 */
public interface ReopenInfoPayService {
    /**
     * 功能描述: 启用支付方式
     * @param payIdReqBO
     * @return com.quanovio.authority.pay.bo.InfoPayRspBO
     */
    InfoPayRspBO reopenInfoPayByPayId(PayIdReqBO payIdReqBO) throws ZTBusinessException;

}
