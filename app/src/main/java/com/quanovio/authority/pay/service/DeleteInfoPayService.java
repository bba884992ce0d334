package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 *
 * @title: DeleteInfoPayService
 */
public interface DeleteInfoPayService {

    /**
     * 功能描述: 删除支付方式
     * @param payIdReqBO
     * @return com.quanovio.authority.pay.bo.InfoPayRspBO
     */
    InfoPayRspBO deleteInfoPay(PayIdReqBO payIdReqBO) throws ZTBusinessException;

}
