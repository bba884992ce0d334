/*
 * Declares five area queries; four take an AreaInfoShopReqBO and return toolkit response wrappers,
 * either a batch RspBatchBaseBO or a single RspBaseTBO, while the district query takes
 * AreaInfoDistrictReqBO and returns a plain list of AreaInfoRspExtBO.
 */
package com.quanovio.authority.area.service;

import com.quanovio.authority.area.bo.AreaInfoDistrictReqBO;
import com.quanovio.authority.area.bo.AreaInfoRspExtBO;
import com.quanovio.authority.area.bo.AreaInfoShopReqBO;
import com.quanovio.authority.area.bo.AreaInfoShopRspBO;
import com.quanovio.authority.area.bo.AreaShopInfoBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.List;

public interface QryAreaInfoBusiService {

    RspBatchBaseBO<AreaInfoShopRspBO> listProvinceByName(AreaInfoShopReqBO reqBO);

    RspBatchBaseBO<AreaInfoShopRspBO> listCityByName(AreaInfoShopReqBO reqBO);

    List<AreaInfoRspExtBO> listAllDataByDistrictName(AreaInfoDistrictReqBO reqBO);

    RspBaseTBO<AreaInfoShopRspBO> getAreaInfoByCode(AreaInfoShopReqBO reqBO);

    RspBatchBaseBO<AreaShopInfoBO> listProAndShopByName(AreaInfoShopReqBO reqBO);
}
