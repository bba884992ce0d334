/*
 * Looks up store and organisation records through two mappers and turns each persistence row into
 * a response object by Spring property copying. Coded fields are labelled from dictionary maps
 * that are fetched once per call. selectStoreInfoList picks one of three queries by qryType.
 * listShopDistanceSort queries by shop ids, retries without the province and city filter when
 * nothing matches, then attaches straight-line distances to the caller's position and sorts by
 * them. The class keeps no per-call state beyond its injected collaborators. Failures are reported
 * two ways: selectStoreInfoList, selectOrgInfoByAllStoreId and selectOrgCacheInfoByStoreId throw
 * ZTBusinessException, while the two single-store lookups set code "9999" on the response instead.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.dao.OrgStorehouseMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.po.OrgStorehousePO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.OrgStorehouseBO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.OrganisationRedisBO;
import com.quanovio.authority.organisation.bo.OrganisationStoreBO;
import com.quanovio.authority.organisation.bo.SelectOrgInfoReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoRspBO;
import com.quanovio.authority.organisation.service.SelectStoreInfoListService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;
import com.tydic.newretail.toolkit.util.TkGeoHashUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述： 根据门店列表查询门店信息
 */
@Service
public class SelectStoreInfoListServiceImpl implements SelectStoreInfoListService {

    private static final Logger logger = LoggerFactory.getLogger(SelectStoreInfoListServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private OrgStorehouseMapper orgStorehouseMapper;
    @Autowired
    private QryCachedDicAtomService qryCachedDicAtomService;


    /**
     * The input check passes as soon as any one of the four id lists is non-empty, whichever list
     * the chosen qryType branch actually reads. For example, qryType "1" with only storeIds filled
     * passes the check and then queries by getOrgIds().
     */
    @Override
    public SelectStoreInfoRspBO selectStoreInfoList(SelectStoreInfoReqBO selectStoreInfoReqBO) {
        logger.info("根据门店列表查询门店信息入参 {}",selectStoreInfoReqBO);
        List<OrganisationPO> storeInfos = null;
        SelectStoreInfoRspBO selectStoreInfoRspBO = new SelectStoreInfoRspBO();
        // 入参格式检查
        if (null == selectStoreInfoReqBO ||
                ((CollectionUtils.isEmpty(selectStoreInfoReqBO.getStoreIds()))&&(CollectionUtils.isEmpty(selectStoreInfoReqBO.getOrgIds()))&&(CollectionUtils.isEmpty(selectStoreInfoReqBO.getBossStoreIds()))&&(CollectionUtils.isEmpty(selectStoreInfoReqBO.getCorpStoreIds())))) {
            logger.error("门店LIST查询服务入参为空");
            selectStoreInfoRspBO.setRespCode("9999");
            selectStoreInfoRspBO.setRespDesc("门店LIST查询服务入参为空");
            return selectStoreInfoRspBO;
        }
        // qryType "1" queries by orgIds. "11" queries by corpStoreIds with the is-self list and
        // province when corpStoreIds is non-empty, otherwise by bossStoreIds with the province.
        // Any other value, including null, queries by storeIds. The constant-first equals keeps a
        // null qryType from throwing.
        if("1".equals(selectStoreInfoReqBO.getQryType())){
            try {
                storeInfos = organizationMapper.selectOrganizationListByOrgIds(selectStoreInfoReqBO.getOrgIds());
            } catch (Exception e) {
                logger.error("查询组织机构信息失败: ", e);
                // Query failures propagate as ZTBusinessException instead of a response code. The
                // "9999" code is only used for empty input.
                throw new ZTBusinessException("查询组织机构信息失败");
            }
        }else if ("11".equals(selectStoreInfoReqBO.getQryType())){
            try {
                if (!CollectionUtils.isEmpty(selectStoreInfoReqBO.getCorpStoreIds())) {
                    storeInfos = organizationMapper.selectOrganizationListByCorpStoreIds(selectStoreInfoReqBO.getCorpStoreIds(),selectStoreInfoReqBO.getIsSelfList(),selectStoreInfoReqBO.getProvinceCode());
                } else {
                    storeInfos = organizationMapper.selectOrganizationListByBossShopCodes(selectStoreInfoReqBO.getBossStoreIds(),selectStoreInfoReqBO.getProvinceCode());
                }
            } catch (Exception e) {
                logger.error("查询组织机构信息失败: ", e);
                throw new ZTBusinessException("查询组织机构信息失败");
            }
        }else {
            try {
                storeInfos = organizationMapper.selectStoreInfo(selectStoreInfoReqBO.getStoreIds());
            } catch (Exception e) {
                logger.info("异常信息：", e);
                throw new ZTBusinessException("查询门店信息失败");
            }
        }
        // The five dictionary maps below are fetched once per call, before the loop, so each row
        // only does in-memory map lookups rather than a dictionary query.
        List<OrganisationBO> rows = new ArrayList<>(storeInfos.size());
        //是否自建
        Map<String, String> dicMapISSELF = qryCachedDicAtomService.mapDicByTypeCode("is_self");
        //店铺分类
        Map<String, String> dicStoreTypeMap = qryCachedDicAtomService.mapDicByTypeCode("store_type");
        //客户类别
        Map<String, String> dicCusCCMap = qryCachedDicAtomService.mapDicByTypeCode("CUSTOMER_CATEGORY");
        //商圈类别
        Map<String, String> dicBusiCircle = qryCachedDicAtomService.mapDicByTypeCode("BUSINESS_CIRCLE_TYPE");
        //pos门店属性
        Map<String, String> dicStoreAttrMap = qryCachedDicAtomService.mapDicByTypeCode("BUSINESS_TYPES");
        // 判断查询结果
        if (CollectionUtils.isNotEmpty(storeInfos)) {
            for (OrganisationPO store : storeInfos) {
                OrganisationBO rspOrganisationBO = new OrganisationBO();
                // Every property whose name and type match on both sides is copied first, so the
                // explicit setters that follow only add fields the copy cannot fill.
                BeanUtils.copyProperties(store, rspOrganisationBO);
                // orgId is set into organisationId explicitly because property copying only
                // matches same-named fields.
                rspOrganisationBO.setOrganisationId(store.getOrgId());

                //是否自建
                if (StringUtils.isNotBlank(store.getIsSelf())) {
                    // Blank codes are skipped and leave the name null. A non-blank code that is
                    // absent from its dictionary also ends up null, because Map.get returns null
                    // for a missing key.
                    rspOrganisationBO.setIsSelfName(dicMapISSELF.get(store.getIsSelf()));
                }
                //店铺分类
                if (StringUtils.isNotBlank(store.getStoreType())) {
                    rspOrganisationBO.setStoreTypeName(dicStoreTypeMap.get(store.getStoreType()));
                }
                //客户类别
                if (StringUtils.isNotBlank(store.getCustomerType())) {
                    rspOrganisationBO.setCustomerTypeStr(dicCusCCMap.get(store.getCustomerType()));
                }
                //商圈类别
                if (StringUtils.isNotBlank(store.getBusinessCircleType())) {
                    rspOrganisationBO.setBusinessCircleTypeStr(dicBusiCircle.get(store.getBusinessCircleType()));
                }
                //pos门店属性
                if (StringUtils.isNotBlank(store.getStoreAttr())) {
                    rspOrganisationBO.setStoreAttrName(dicStoreAttrMap.get(store.getStoreAttr()));
                }
                rows.add(rspOrganisationBO);
            }
        }
        // Success is reported even when nothing matched. In that case storeInfoList is an empty
        // list rather than null.
        selectStoreInfoRspBO.setRespCode("0000");
        selectStoreInfoRspBO.setRespDesc("查询成功");
        selectStoreInfoRspBO.setStoreInfoList(rows);

        return selectStoreInfoRspBO;
    }

    /**
     * Resolves the store's storehouse record, then its organisation, and copies that onto the
     * response. A missing link leaves the response with only its defaults; a caught exception sets code "9999".
     */
    public OrganisationStoreBO selectOrgInfoByStoreId(SelectOrgInfoReqBO orgInfoReqBO) {
        logger.info("根据门店列表公司信息入参 {}",JSON.toJSONString(orgInfoReqBO));
        OrganisationStoreBO orgBO = new OrganisationStoreBO();
        // 入参格式检查
        if (null == orgInfoReqBO || StringUtils.isBlank(orgInfoReqBO.getStoreId())) {
            logger.error("入参为空");
            // Blank or null input returns "0000" with the description 入参为空, so callers that check
            // only the code will treat it as a success.
            orgBO.setRespCode("0000");
            orgBO.setRespDesc("入参为空");
            return orgBO;
        }
        OrgStorehousePO orgStorehousePO = null;
        List<String> storeIds = new ArrayList<>();
        storeIds.add(orgInfoReqBO.getStoreId());
        OrganisationPO organisationPO = null;

            // The two lookups are chained: the storehouse row supplies the orgId used for the
            // organisation query. The success path sets no respCode or respDesc at all; only the
            // exception branch sets them.
            try {
                // The mapper takes a list, so a single-element list is built from the one store
                // id.
                orgStorehousePO = orgStorehouseMapper.selectOrgByStoreId(storeIds);

                if (null != orgStorehousePO) {
                    organisationPO = organizationMapper.selectOrganisationByOrgId(orgStorehousePO.getOrgId());
                }
                if(null != organisationPO) {
                    BeanUtils.copyProperties(organisationPO, orgBO); // 转换
                }
            } catch (Exception e) {
                logger.error("根据门店列表公司信息失败",e);
                orgBO.setRespCode("9999");
                orgBO.setRespDesc("根据门店列表公司信息失败");
            }
        return orgBO;
    }

    /**
     * Both the normal path and the blank-input path set "0000". Only respDesc tells them apart.
     */
    public OrgStorehouseBO selectStorehouseByStoreId(SelectOrgInfoReqBO orgInfoReqBO) {
        logger.info("根据门店列表公司信息入参"+JSON.toJSONString(orgInfoReqBO));
        OrgStorehouseBO orgStorehouseBO = new OrgStorehouseBO();
        // Both the null-input and blank-storeId cases fall through to the else branch. When the
        // mapper finds no row, the response still ends with "0000" and 操作成功 but carries no copied
        // storehouse fields.
        if (null != orgInfoReqBO && !StringUtils.isBlank(orgInfoReqBO.getStoreId())) {
            List<String> storeIds = new ArrayList<>();
            storeIds.add(orgInfoReqBO.getStoreId());

            OrgStorehousePO storehousePO = null;
            try {
                storehousePO = orgStorehouseMapper.selectOrgStoreByStoreId(storeIds);
                if (null != storehousePO) {
                    BeanUtils.copyProperties(storehousePO, orgStorehouseBO); // 转换
                }
            } catch (Exception e) {
                logger.error("查询门店仓库信息失败", e);
                orgStorehouseBO.setRespCode("9999");
                orgStorehouseBO.setRespDesc("查询门店仓库信息失败");
                // Returning here is needed: falling through would reach the success assignments
                // below and overwrite the "9999" code.
                return orgStorehouseBO;
            }
            orgStorehouseBO.setRespCode("0000");
            orgStorehouseBO.setRespDesc("操作成功");
        } else {
            orgStorehouseBO.setRespCode("0000");
            orgStorehouseBO.setRespDesc("入参为空");
        }

        return orgStorehouseBO;
    }

    @Override
    public List<OrganisationRedisBO> selectOrgInfoByAllStoreId() {
        logger.info("查询全部门店信息");
        List<OrganisationRedisBO> orgList = null;
        try {
             orgList = organizationMapper.selectOrgInfoByAllStoreId();
        } catch (Exception e) {
            // The caught exception is printed only to standard error. The log line and the thrown
            // ZTBusinessException carry just a fixed message, not the cause.
            e.printStackTrace();
            logger.error("查询全部门店信息失败");
            throw new ZTBusinessException("查询全部门店信息失败");
        }
        return orgList;
    }

    @Override
    public OrganisationRedisBO selectOrgCacheInfoByStoreId(String storeId){
        logger.info("查询门店信息入参：storeId= {}", storeId);
        OrganisationRedisBO organisationRedisBO = null;
        try {
            // storeId is passed to the mapper unchecked, and the result comes back without
            // conversion. Any mapper exception is printed to standard error and rethrown as
            // ZTBusinessException.
            organisationRedisBO = organizationMapper.selectOrgCacheInfoByStoreId(storeId);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ZTBusinessException("查询门店信息失败");
        }
        return organisationRedisBO;
    }

    /**
     * 根据店铺经纬度距离排序
     */
    @Override
    public RspBatchBaseBO<OrganisationStoreBO> listShopDistanceSort(SelectOrgInfoReqBO reqBO) {
        // No exception handling wraps the two queries, so a mapper failure propagates to the
        // caller instead of producing a "9999" response.
        long startTime = System.currentTimeMillis();
        //查询满足条件的门店信息集合
        List<OrganisationPO> organisationPOS = organizationMapper.selectByShopIdsAndProvCode(reqBO.getShopIds(), reqBO.getProvinceCode(), reqBO.getCityCode(), reqBO.getIsPhoneMall());
        // If the province/city filter finds nothing, the query is retried with only shopIds and
        // isPhoneMall. The result may then include stores from other provinces or cities.
        if(CollectionUtils.isEmpty(organisationPOS) && StringUtils.isNotBlank(reqBO.getProvinceCode())){
            // 没查到该省份的门店，则忽略省市要求重新查询
            organisationPOS = organizationMapper.selectByShopIdsAndProvCode(reqBO.getShopIds(), null,null, reqBO.getIsPhoneMall());
        }

        if (CollectionUtils.isEmpty(organisationPOS)) {
            // An empty result is still a success, just with no list.
            return new RspBatchBaseBO("0000", "操作成功");
        }

        // calcEmptyFlag is true when either the caller's latitude or longitude is null. In that
        // case no distance is computed for any store, even those with valid coordinates.
        startTime = System.currentTimeMillis();
        //初始化一个需要返回的门店信息集合
        List<OrganisationStoreBO> rspList = new ArrayList<OrganisationStoreBO>(organisationPOS.size());
        //计算店铺 于apply门店间的直线距离
        boolean calcEmptyFlag = (null == reqBO.getLat() || null == reqBO.getLng());//只获取店铺信息，不计算距离
        // Each row is added to rspList before its distance is set, so the list holds rows in query
        // order until the optional sort below.
        for (OrganisationPO po : organisationPOS) {
            //po复制到bo
            OrganisationStoreBO bo = new OrganisationStoreBO();
            BeanUtils.copyProperties(po, bo);
            //组装到rspList
            rspList.add(bo);

            // Stores with blank coordinates get 10,000,000 so they sort after real distances. This
            // value is set even when calcEmptyFlag is true.
            if (StringUtils.isBlank(po.getStoreLatitude()) || StringUtils.isBlank(po.getStoreLongitude())) {
                bo.setDistance(new Double(10000000));
            }else if (!calcEmptyFlag) {
                double distance = 0;
                try {
                    // Both points are passed longitude first, then latitude. Stored coordinates
                    // are strings and are trimmed before parsing.
                    distance = TkGeoHashUtils.getDistance(reqBO.getLng(), reqBO.getLat(), new Double(po.getStoreLongitude().trim()), new Double(po.getStoreLatitude().trim()));
                } catch (NumberFormatException e) {
                    // Only the parse error message and the org id are logged, and the loop
                    // continues with the next store instead of failing the whole request.
                    logger.error("org_id:" + po.getOrgId() + "，距离计算异常：" + e.getMessage());
                    // Unparseable coordinates get the same 10,000,000 fallback as blank ones.
                    distance = 10000000; //计算失败，距离默认1千万
                }
                bo.setDistance(distance);
            }
        }

        startTime = System.currentTimeMillis();
        //按距离升序排序
        if(!calcEmptyFlag){
            // When calcEmptyFlag is false, the loop sets a distance on every row, so the
            // comparator never sees null. Collections.sort is stable, so equal distances keep
            // their query order.
            Collections.sort(rspList,Comparator.comparing(OrganisationStoreBO::getDistance));
        }

        // Without a caller position nothing is sorted. Rows keep query order; those lacking
        // coordinates carry 10,000,000 and the rest have no distance set. With a position, for
        // example stores at 3.2, 10,000,000 and 0.8, the list comes back ordered 0.8, 3.2,
        // 10,000,000.
        return new RspBatchBaseBO("0000", "操作成功", rspList);
    }
}
