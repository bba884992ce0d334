package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.SavePaytypeMappingStoreReqBO;

/**
 * @Description: 保存收银类型与门店的映射接口
 */
public interface SavePaytypeMappingStoreService {

    /**
     * 保存收银类型与门店的映射
     */
    public Long savePaytypeMappingStore(SavePaytypeMappingStoreReqBO savePaytypeMappingStoreReqBO);
}
