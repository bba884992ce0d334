package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.InfoPayBO;
import com.quanovio.authority.pay.bo.InfoPayRspBO;

/**
 *
 * @title: UpdateInfoPayService
 */
public interface UpdateInfoPayService {
    /**
     * 功能描述: 修改支付方式
     * @param infoPayBO
     * @return com.quanovio.authority.pay.bo.InfoPayRspBO
     */
    InfoPayRspBO updateInfoPay(InfoPayBO infoPayBO);
}
