package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.SelectSearchByPayInfoReqBO;
import com.quanovio.authority.cashier.bo.SelectSearchByPayInfoRsqBO;
import com.quanovio.plugin.base.bo.RspPage;

/**
 * @Description: 根据条件搜索分页查询收银员交易信息接口
 */
public interface SelectSearchByPaytypeInfoService {
    //分页查询查询条件
    public RspPage<SelectSearchByPayInfoRsqBO> selectSearchBySupplierInfo(SelectSearchByPayInfoReqBO selectSearchByPayInfoReqBO);

}
