package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.InfoPayBO;
import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 *
 * @title: CreateInfoPayService
 */
public interface CreateInfoPayService {

    /**
     * 功能描述:  保存支付方式信息
     * @param infoPayBO 入参
     * @return com.quanovio.authority.pay.bo.InfoPayRspBO
     */
    InfoPayRspBO createInfoPay(InfoPayBO infoPayBO) throws ZTBusinessException;

}
