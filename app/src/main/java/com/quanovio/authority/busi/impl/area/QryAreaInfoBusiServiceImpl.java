/*
 * Answers area lookups through AreaMapper: provinces (level "2") and cities (level "3") by code,
 * name or parent, optionally with each province's cities attached, a single area by code,
 * districts by a list of names, and provinces with their stores through
 * SelectAreaTreeByParentIdService. Province and city queries share one path: the request is copied
 * into an AreaCodeReqBO, listArea stamps the level and runs the query, and getAreaRspBO maps each
 * row, reading the parent name from CacheClient. Failures are caught and reported as response code
 * "9999", except in the district query, which returns null.
 */
package com.quanovio.authority.busi.impl.area;

import com.quanovio.authority.area.bo.AreaCodeReqBO;
import com.quanovio.authority.area.bo.AreaInfoDistrictReqBO;
import com.quanovio.authority.area.bo.AreaInfoRspExtBO;
import com.quanovio.authority.area.bo.AreaInfoShopReqBO;
import com.quanovio.authority.area.bo.AreaInfoShopRspBO;
import com.quanovio.authority.area.bo.AreaShopInfoBO;
import com.quanovio.authority.area.bo.AreaStoreBO;
import com.quanovio.authority.area.bo.AreaTreeBO;
import com.quanovio.authority.area.bo.SelectAreaCodeNameReqBo;
import com.quanovio.authority.area.bo.SelectAreaStoreRspBO;
import com.quanovio.authority.area.bo.ShopBO;
import com.quanovio.authority.area.service.QryAreaInfoBusiService;
import com.quanovio.authority.area.service.SelectAreaTreeByParentIdService;
import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.po.CodeAreaPO;
import com.quanovio.authority.organisation.bo.OrgTreeBO;
import com.quanovio.authority.util.CachedAreaCodeUtils;
import com.quanovio.plugin.cache.CacheClient;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QryAreaInfoBusiServiceImpl implements QryAreaInfoBusiService {

    private static final Logger logger = LoggerFactory.getLogger(QryAreaInfoBusiServiceImpl.class);

    @Autowired
    private AreaMapper areaMapper;

    @Autowired
    CacheClient cacheClient;

    @Autowired
    private SelectAreaTreeByParentIdService selectAreaTreeByParentIdService;

    /**
     * @Description 根据省份名称查询省份信息,可包括其下地市信息
     *
     * @param reqBO
     * @return RspBatchBaseBO<AreaInfoShopRspBO>
     */
    @Override
    public RspBatchBaseBO<AreaInfoShopRspBO> listProvinceByName(AreaInfoShopReqBO reqBO) {
        // Error returns hand back this object; the success path at the end builds a new response
        // with the same code, message and rows.
        RspBatchBaseBO<AreaInfoShopRspBO> rspBO = new RspBatchBaseBO<>("0000", "操作成功");

        List<AreaInfoShopRspBO> rspList = null;
        AreaCodeReqBO areaCodeReqBO = new AreaCodeReqBO();
        // Area code starts as the request's code and is replaced by mProvince when that is
        // non-blank, so mProvince wins when both are sent; e.g. areaCode "A" with mProvince "B"
        // queries "B".
        areaCodeReqBO.setAreaCode((null == reqBO) ? null : reqBO.getAreaCode());
        if (null != reqBO && StringUtils.isNotBlank(reqBO.getmProvince())) {
            areaCodeReqBO.setAreaCode(reqBO.getmProvince());
        }
        try {
            // Must run before listArea, since it fills the area name and, when given, the parent
            // code on the query object.
            setValue(areaCodeReqBO, reqBO);
            // 2:省
            rspList = listArea(areaCodeReqBO,"2");
            // 判断是否需要查询地市信息
            if (null != reqBO && null != rspList && "1".equals(reqBO.getCityFlag())) {
                // Cities are attached only when cityFlag is exactly "1" and at least one province
                // was found; listArea returns null rather than an empty list when nothing matches.
                getCityInfo(rspList);
            }
        } catch (Exception e) {
            // Any failure in the query, the cache reads or the city step discards partial results
            // and answers "9999".
            logger.error("查询省份信息失败 ", e);
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询省份信息失败");
            return rspBO;
        }
        rspBO.setRows(rspList);
        return new RspBatchBaseBO<>("0000", "操作成功", rspList);
    }

    /**
     * Attaches cities to the given provinces in place, using one mapper call for all province
     * codes and grouping the rows by parent code; a province with no cities keeps its subList as
     * it was, and an empty city result returns without touching any province.
     */
    private void getCityInfo(List<AreaInfoShopRspBO> rspList) {
        // The set drops repeated province codes before the batch query.
        Set<String> proCodes = new HashSet<>(rspList.size());
        for (AreaInfoShopRspBO areaInfoBO : rspList) {
            proCodes.add(areaInfoBO.getAreaCode());
        }
        List<AreaTreeBO> citys = areaMapper.selectCityByParentCodes(proCodes);
        if (CollectionUtils.isEmpty(citys)) {return;}
        Map<String, List<AreaTreeBO>> cityMap = new HashMap<>(citys.size());
        for (AreaTreeBO area : citys) {
            List<AreaTreeBO> subs;
            // Groups cities under their parent code in row order; e.g. rows c1 and c2 with parent
            // P and c3 with parent Q give {P: [c1, c2], Q: [c3]}.
            if (cityMap.containsKey(area.getParentAreaCode())) {
                subs = cityMap.get(area.getParentAreaCode());
            } else {
                subs = new ArrayList<>(1);
            }
            subs.add(area);
            cityMap.put(area.getParentAreaCode(), subs);
        }
        for (AreaInfoShopRspBO areaInfoBO : rspList) {
            if(cityMap.containsKey(areaInfoBO.getAreaCode())) {
                // City entries go through getAreaRspBO, so each one also gets its parent name from
                // the cache.
                areaInfoBO.setSubList(getAreaRspBO(cityMap.get(areaInfoBO.getAreaCode())));
            }
        }

    }

    /**
     * @Description  根据省份查询其下地市信息
     *
     * @param reqBO
     * @return RspBatchBaseBO<AreaInfoShopRspBO>
     */
    @Override
    public RspBatchBaseBO<AreaInfoShopRspBO> listCityByName(AreaInfoShopReqBO reqBO) {
        RspBatchBaseBO<AreaInfoShopRspBO> rspBO = new RspBatchBaseBO<>("0000", "操作成功");
        List<AreaInfoShopRspBO> rspList = null;
        AreaCodeReqBO areaCodeReqBO = new AreaCodeReqBO();
        // Here mProvince is used as the parent code, so the query lists cities under that
        // province.
        if (null != reqBO && StringUtils.isNotBlank(reqBO.getmProvince())) {
            areaCodeReqBO.setParentAreaCode(reqBO.getmProvince());
        }
        try {
            // setValue runs after the mProvince step. For a non-null reqBO it overwrites
            // parentAreaCode with reqBO.getParentCode() when that is not null.
            setValue(areaCodeReqBO, reqBO);

            // 3:地市
            rspList = listArea(areaCodeReqBO, "3");
        } catch (Exception e) {
            logger.info("查询地市信息失败{}", e.getMessage());
            // On failure no rows are returned, only code "9999".
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询地市信息失败");
            return rspBO;
        }
        rspBO.setRows(rspList);
        return rspBO;
    }

    /**
     * @Description  根据区县名称查询省市区信息
     *
     * @param reqBO
     * @return List<AreaInfoRspExtBO>
     */
    @Override
    public List<AreaInfoRspExtBO> listAllDataByDistrictName(AreaInfoDistrictReqBO reqBO) {
        logger.info("根据省份名称地市名称区县名称查询信息入参：{}",reqBO);
        // A null request and an empty name list both skip the query, log an error and return null.
        if (null != reqBO && !CollectionUtils.isEmpty(reqBO.getAreaNameList())) {
            List<AreaInfoRspExtBO> rspExtBO = null;
            try {
                rspExtBO = areaMapper.listAllDataByDistrictName(reqBO.getAreaNameList());
            } catch (Exception e) {
                // A failed query is logged and then also returns null, the same value returned for
                // empty input.
                logger.info("根据区县名称查询信息失败:",e);
            }
            return rspExtBO;
        } else {
            logger.error("根据区县名称查询信息入参为空");
        }
        return null;
    }

    /**
     * @Description 根据区域编码查询区域信息
     *
     * @param reqBO
     * @return RspBaseTBO<AreaInfoShopRspBO>
     */
    @Override
    public RspBaseTBO<AreaInfoShopRspBO> getAreaInfoByCode(AreaInfoShopReqBO reqBO) {
        logger.info("根据省份编码查询省份信息入参:{}",reqBO);
        RspBaseTBO rspBaseBO = new RspBaseTBO("0000", "操作成功");
        // A blank or missing code takes the else branch: the response code stays "0000", only the
        // description changes, and no data is set.
        if (null != reqBO && !StringUtils.isBlank(reqBO.getAreaCode())) {
            AreaInfoShopRspBO rspBO = null;
            try {
                CodeAreaPO codeAreaPO = areaMapper.selectAreaByAreaId(reqBO.getAreaCode());
                // An unknown code is not an error: data is set to null and the code stays "0000".
                if(null != codeAreaPO) {
                    rspBO = new AreaInfoShopRspBO();
                    // Maps the stored area id, parent id, name and level onto the response's code,
                    // parent code, name and type.
                    rspBO.setParentCode(codeAreaPO.getParentAreaId());
                    rspBO.setAreaCode(codeAreaPO.getAreaId());
                    rspBO.setAreaName(codeAreaPO.getAreaName());
                    rspBO.setAreaType(codeAreaPO.getAreaLevel());
                }
                rspBaseBO.setData(rspBO);
            } catch (Exception e) {
                logger.error("根据区域id查询区域信息失败{}", e.getMessage());
                rspBaseBO.setRespCode("9999");
                rspBaseBO.setRespDesc("根据区域id查询区域信息失败");
                return rspBaseBO;
            }
        } else {
            logger.error("区域编码为空");
            rspBaseBO.setRespDesc("区域编码为空");
            return rspBaseBO;
        }
        return rspBaseBO;
    }


    /**
     * @Description 查询省份及其门店信息
     *
     * @param reqBO
     * @return
     */
    @Override
    public RspBatchBaseBO<AreaShopInfoBO> listProAndShopByName(AreaInfoShopReqBO reqBO) {
        logger.info("查询省份及其门店信息入参：{}", reqBO);
        RspBatchBaseBO rspBO = new RspBatchBaseBO("0000", "操作成功");
        // setAreaInfoValue never returns null, so a query object is built even from a null reqBO.
        SelectAreaCodeNameReqBo selectAreaCodeNameReqBo = setAreaInfoValue(reqBO);
        SelectAreaStoreRspBO selectAreaStoreRspBO = null;
        List<AreaShopInfoBO> resultOldList = null;
        try {
            selectAreaStoreRspBO = selectAreaTreeByParentIdService.selectAreaOrgStoreList(selectAreaCodeNameReqBo);
            // A null store response makes getAreaStoreList throw, which the catch below handles;
            // an empty store list leaves rows null.
            if (null != selectAreaCodeNameReqBo && !CollectionUtils.isEmpty(selectAreaStoreRspBO.getAreaStoreList())) {
                resultOldList = new ArrayList<>();
                for (AreaStoreBO areaStoreBO : selectAreaStoreRspBO.getAreaStoreList()) {
                    // Each store area becomes one AreaShopInfoBO holding only its shop list, with
                    // one ShopBO per org node in node order.
                    AreaShopInfoBO areaOldBO = new AreaShopInfoBO();
                    List<ShopBO> shopOldBOList = new ArrayList<>();
                    for (OrgTreeBO orgTreeBO : areaStoreBO.getOrgList()) {
                        ShopBO shopOldBO = new ShopBO();
                        shopOldBOList = setShopValue(shopOldBOList, orgTreeBO, shopOldBO, areaStoreBO);
                    }
                    areaOldBO.setShopBOS(shopOldBOList);
                    resultOldList.add(areaOldBO);
                }
            }
            rspBO.setRows(resultOldList);
            return rspBO;
        } catch (Exception e) {
            // Any exception, including one from converting a store id, drops all rows and answers
            // "9999".
            logger.info("省份及其门店信息查询失败{}", e.getMessage());
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("省份及其门店信息查询失败");
            return rspBO;
        }
    }

    /**
     * Fills a new ShopBO from one org node and appends it to the list it returns; the province
     * code goes into ShopSgsId, ShopSfId and ProvinceCode, the city code into ShopDsgsId, ShopDsId
     * and CityCode, and the shop level comes from the enclosing store area rather than the node.
     */
    private List<ShopBO> setShopValue(List<ShopBO> shopOldBOList, OrgTreeBO orgTreeBO, ShopBO shopOldBO, AreaStoreBO areaStoreBO) {
        // Long.valueOf throws if the store id cannot be turned into a Long, which ends the whole
        // listProAndShopByName call.
        shopOldBO.setShopId(Long.valueOf(orgTreeBO.getStoreId()));
        shopOldBO.setShopSgsId(orgTreeBO.getProvinceCode());
        shopOldBO.setShopSgsName(orgTreeBO.getProvinceName());
        shopOldBO.setShopDsgsId(orgTreeBO.getCityCode());
        shopOldBO.setShopDsgsName(orgTreeBO.getCityName());
        shopOldBO.setShopMdId(String.valueOf(orgTreeBO.getOrgId()));
        shopOldBO.setShopMdName(orgTreeBO.getOrgName());
        shopOldBO.setShopMdAddress(orgTreeBO.getOrgAddr());
        shopOldBO.setShopSfId(orgTreeBO.getProvinceCode());
        shopOldBO.setShopDsId(orgTreeBO.getCityCode());
        shopOldBO.setShopMdLevel(areaStoreBO.getAreaLevel());
        shopOldBO.setProvinceCode(orgTreeBO.getProvinceCode());
        shopOldBO.setCityCode(orgTreeBO.getCityCode());
        shopOldBOList.add(shopOldBO);
        return shopOldBOList;
    }

    /**
     * Copies code, name, type (as level) and parent code into the store query; a null request
     * yields an empty query object.
     */
    private SelectAreaCodeNameReqBo setAreaInfoValue(AreaInfoShopReqBO reqBO) {
        SelectAreaCodeNameReqBo areaCodeNameReqBo = new SelectAreaCodeNameReqBo();
        if (null != reqBO) {
            areaCodeNameReqBo.setAreaCode(reqBO.getAreaCode());
            areaCodeNameReqBo.setAreaName(reqBO.getAreaName());
            areaCodeNameReqBo.setAreaLevel(reqBO.getAreaType());
            areaCodeNameReqBo.setParentAreaCode(reqBO.getParentCode());
        }
        return areaCodeNameReqBo;
    }

    /**
     * @Description 查询区域信息及父级信息
     * @param areaCodeReqBO 查询信息入参
     * @param areaLevel 区域类型
     * @return
     */
    private List<AreaInfoShopRspBO> listArea(AreaCodeReqBO areaCodeReqBO,String areaLevel) {
        // Overwrites any level already on the query object, so the level passed in decides which
        // rows match.
        areaCodeReqBO.setAreaLevel(areaLevel);
        List<AreaTreeBO> areaTreeBOS = areaMapper.selectAreaByCodeName(areaCodeReqBO);
        // No matches give null, not an empty list, which listProvinceByName checks before the city
        // step.
        if (CollectionUtils.isEmpty(areaTreeBOS)) {
            return null;
        }
        return getAreaRspBO(areaTreeBOS);
    }

    /**
     * Maps rows one to one in input order, with one cache read per row for the parent name.
     */
    private List<AreaInfoShopRspBO> getAreaRspBO(List<AreaTreeBO> areaTreeBOS){
        List<AreaInfoShopRspBO> rspBOList = new ArrayList<>();
        for (AreaTreeBO areaTreeBO : areaTreeBOS) {
            AreaInfoShopRspBO rspBO = new AreaInfoShopRspBO();
            rspBO.setAreaCode(areaTreeBO.getAreaCode());
            rspBO.setAreaName(areaTreeBO.getAreaName());
            rspBO.setAreaType(areaTreeBO.getAreaLevel());
            rspBO.setParentCode(areaTreeBO.getParentAreaCode());
            // Parent name comes from the cache under TYPE_PREFIX + "area_code_" + parent code. On
            // a cache miss the parent name stays null.
            Object parentName = cacheClient.get(CachedAreaCodeUtils.TYPE_PREFIX + "area_code_"+ areaTreeBO.getParentAreaCode());
            rspBO.setParentName(null == parentName ? null : String.valueOf(parentName));
            rspBOList.add(rspBO);
        }
        return rspBOList;
    }

    private void setValue(AreaCodeReqBO areaCodeReqBO, AreaInfoShopReqBO reqBO) {
        if (null != reqBO) {
            // Area name is always overwritten, even with null, while parent code is set only when
            // the request has one, keeping any value already there.
            areaCodeReqBO.setAreaName(reqBO.getAreaName());
            if (null != reqBO.getParentCode()) {
                areaCodeReqBO.setParentAreaCode(reqBO.getParentCode());
            }
        }
    }


}
