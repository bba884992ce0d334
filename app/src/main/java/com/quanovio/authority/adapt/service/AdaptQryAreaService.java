/*
 * Declares the channel-facing area and shop operations as an interface, so callers depend only on
 * these signatures. One AdaptQryShopInfoReqBO request type drives the full list, the paged list
 * and the add-or-modify call, while a single shop is fetched by an AdaptShopBO and comes back
 * wrapped in AdaptResultData.
 */
package com.quanovio.authority.adapt.service;

import com.quanovio.authority.adapt.bo.AdaptAreaShopInfoBO;
import com.quanovio.authority.adapt.bo.AdaptQryShopInfoReqBO;
import com.quanovio.authority.adapt.bo.AdaptQryShopInfoRspBO;
import com.quanovio.authority.adapt.bo.AdaptResultData;
import com.quanovio.authority.adapt.bo.AdaptShopBO;
import com.quanovio.authority.area.bo.SelectAreaCodeNameReqBo;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

public interface AdaptQryAreaService {

    /**
     * 渠道查询省列表/市列表
     */
    RspBatchBaseBO<AdaptAreaShopInfoBO> listProAndShopByName(SelectAreaCodeNameReqBo reqBO);

    /**
     * 渠道查询门店信息
     */
    AdaptResultData<AdaptQryShopInfoRspBO> getShopInfoById(AdaptShopBO reqBO);

    /**
     * 渠道查询门店列表
     */
    RspBatchBaseBO<AdaptQryShopInfoRspBO> listShopInfo(AdaptQryShopInfoReqBO reqBO);


    /**
     * 渠道新增/修改门店接口
     */
    AdaptResultData modifyShopInfo(AdaptQryShopInfoReqBO reqBO);

    /**
     * 渠道查询门店列表（分页）
     */
    RspPageBaseBO<AdaptQryShopInfoRspBO> listShopInfoPage(AdaptQryShopInfoReqBO reqBO);
}
