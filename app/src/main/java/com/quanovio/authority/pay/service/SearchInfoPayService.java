package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.PaySearchPageReqBO;
import com.quanovio.authority.pay.bo.PaySearchPageRspBO;
import com.quanovio.plugin.base.bo.RspPage;

/**
 *
 * @title: SearchInfoPayService
 */
public interface SearchInfoPayService {

    /**
     * 功能描述: 分页查询条件参数查询订单支付方式
     * @param bo
     * @return com.quanovio.plugin.base.bo.RspPage<com.quanovio.authority.pay.bo.PaySearchPageRspBO>
     */
    RspPage<PaySearchPageRspBO> selectSearchPay(PaySearchPageReqBO bo);

}
