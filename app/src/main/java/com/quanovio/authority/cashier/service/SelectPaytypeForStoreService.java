package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.SelectPaytypeForStoreReqBO;
import com.quanovio.authority.cashier.bo.SelectPaytypeForStoreRsqBO;
import com.quanovio.plugin.base.bo.RspPage;

/**
 * @Description: 根据门店查询交易方式接口
 */
public interface SelectPaytypeForStoreService {

    /**
     * 根据门店查询交易方式接口
     */
    public RspPage<SelectPaytypeForStoreRsqBO> selectPaytypeForStore(SelectPaytypeForStoreReqBO selectPaytypeForStoreReqBO);
}
