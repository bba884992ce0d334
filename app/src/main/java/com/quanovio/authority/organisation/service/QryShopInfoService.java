package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.QryShopInfoReqBO;
import com.quanovio.authority.organisation.bo.QryShopInfoRspBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.Set;

/**
 * 查询店铺信息
 *
 */
public interface QryShopInfoService {

    /**
     * 获取店铺信息
     *
     * @param reqBo
     * @return
     */

    RspBaseTBO<QryShopInfoRspBO> getShopInfoById(QryShopInfoReqBO reqBo);

    /**
     * 获取店铺信息(-条件查询)
     *
     * @param reqBo
     * @return
     */

    RspBatchBaseBO<QryShopInfoRspBO> listShopInfo(QryShopInfoReqBO reqBo);

    /**
     * 根据店铺列表获取店铺信息
     * @param shopIds
     * @return
     */
    RspBatchBaseBO<QryShopInfoRspBO> listShopInfoByShopIds(Set<Long> shopIds);
}
