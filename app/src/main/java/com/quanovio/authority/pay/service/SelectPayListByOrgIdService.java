package com.quanovio.authority.pay.service;

import com.quanovio.authority.pay.bo.BelongOrgReqBO;
import com.quanovio.authority.pay.bo.PayListRspBO;

/**
 *
 * @title: SelectPayListByOrgIdService
 */
public interface SelectPayListByOrgIdService {
    /**
     * 功能描述: 根据所属组织查询支付方式，无分页
     * @param belongOrgReqBO
     * @return com.quanovio.authority.pay.bo.PayListRspBO
     */
    PayListRspBO selectInfoPayByOrgId(BelongOrgReqBO belongOrgReqBO);

}
