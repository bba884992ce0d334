package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.DelPaytypeMappingStoreReqBO;

/**
 * @Description: 删除收银类型与门店的映射接口
 */
public interface DelPaytypeMappingStoreService {

    /**
     * 删除收银类型与门店的映射
     */
    public int delPaytypeMappingStore(DelPaytypeMappingStoreReqBO delPaytypeMappingStoreReqBO);
}
