/*
 * Looks up shop records and turns them into QryShopInfoRspBO responses. A single shop is fetched
 * by id through SelectOrganisationByOrgIdService. Lists come straight from
 * OrganizationMapper.selectOrgByCondition, filtered either by request fields or by a set of shop
 * ids. Every path sends the shop id as text in the organisation's field2 column and turns field2
 * back into a Long when mapping, using two private helpers that copy the same nine values from two
 * source types. Exceptions are caught and reported as code 9999, and the other exits carry 0000.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.OrganisationSearchReqBO;
import com.quanovio.authority.organisation.bo.QryShopInfoReqBO;
import com.quanovio.authority.organisation.bo.QryShopInfoRspBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.service.QryShopInfoService;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class QryShopInfoServiceImpl implements QryShopInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QryShopInfoServiceImpl.class);


    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;


    @Override
    public RspBaseTBO<QryShopInfoRspBO> getShopInfoById(QryShopInfoReqBO reqBO) {
        logger.info("", reqBO);
        RspBaseTBO<QryShopInfoRspBO> rspBO = new RspBaseTBO();
        if (null == reqBO || null == reqBO.getShopId()) {
            rspBO.setRespDesc("");
            rspBO.setRespCode("0000");
            return rspBO;
        }

        RspOrganisationBO rspOrganisationBO = null;
        QryShopInfoRspBO shopInfoRspBO = null;

        OrganisationIdReqBO organisationBO = new OrganisationIdReqBO();
        // The lookup matches on field2, which holds the shop id as text; for example, shop 1024 is
        // sent as "1024".
        organisationBO.setField2(String.valueOf(reqBO.getShopId()));
        try {
            // Any exception from the lookup or from setValueBO, such as a non-numeric field2, ends
            // in code 9999 with no data.
            rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationBO);
            //属性拷贝
            shopInfoRspBO = setValueBO(rspOrganisationBO);
        } catch (Exception e) {
            logger.error("", e.getMessage());
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("");
            return rspBO;
        }
        rspBO.setData(shopInfoRspBO);
        return rspBO;
    }

    @Override
    public RspBatchBaseBO<QryShopInfoRspBO> listShopInfo(QryShopInfoReqBO reqBO) {
        logger.info("", reqBO);
        RspBatchBaseBO<QryShopInfoRspBO> rspBaseBO = new RspBatchBaseBO("0000", "");
        OrganisationSearchReqBO searchReqBO = new OrganisationSearchReqBO();
        if (null != reqBO) {
            List<String> field2List = new ArrayList<>();
            List<String> provinceCodeList = new ArrayList<>();
            searchReqBO.setProvinceCode(reqBO.getProvinceCode());
            // mProvince is added as a one-element province code list next to provinceCode, so both
            // filters can be present on the same search.
            if (StringUtils.isNotBlank(reqBO.getmProvince())) {
                provinceCodeList.add(reqBO.getmProvince());
                searchReqBO.setProvinceCodeList(provinceCodeList);
            }
            searchReqBO.setTitle(reqBO.getShopName());
            if (reqBO.getShopId() != null) {
                field2List.add(String.valueOf(reqBO.getShopId()));
            }
            // field2List is set even when no shop id was given, and in that case it is an empty
            // list.
            searchReqBO.setField2List(field2List);
            searchReqBO.setCityCode(reqBO.getCityCode());
        }
        List<QryShopInfoRspBO> rows = null;
        try {
            //根据条件查询
            List<OrganisationPO> organisationPOS = organizationMapper.selectOrgByCondition(searchReqBO);
            // rows stays null when the mapper returns nothing, so an empty result reaches the
            // caller as null rows with code 0000, not as an empty list.
            if (!CollectionUtils.isEmpty(organisationPOS)) {
                rows = new ArrayList<>();
                for (OrganisationPO organisationPO : organisationPOS) {
                    QryShopInfoRspBO shopInfoRspBO = setShopInfoValue(organisationPO);
                    rows.add(shopInfoRspBO);
                }
            }
        } catch (Exception e) {
            logger.error("", e.getMessage());
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("");
            return rspBaseBO;
        }
        rspBaseBO.setRows(rows);
        return rspBaseBO;
    }

    @Override
    public RspBatchBaseBO<QryShopInfoRspBO> listShopInfoByShopIds(Set<Long> shopIds) {
        logger.info("", shopIds);
        RspBatchBaseBO<QryShopInfoRspBO> rspBO = new RspBatchBaseBO("0000", "");
        // A null or empty set returns 0000 with no rows and never reaches the mapper.
        if (CollectionUtils.isEmpty(shopIds)) {
            logger.error("");
            rspBO.setRespDesc("");
            return rspBO;
        }
        //转List
        List<String> field2List = transSet2List(shopIds);
        OrganisationSearchReqBO searchReqBO = new OrganisationSearchReqBO();
        searchReqBO.setField2List(field2List);
        List<QryShopInfoRspBO> rows = null;
        try {
            List<OrganisationPO> organisationPOS = organizationMapper.selectOrgByCondition(searchReqBO);
            if (!CollectionUtils.isEmpty(organisationPOS)) {
                rows = new ArrayList<>();
                for (OrganisationPO organisationPO : organisationPOS) {
                    QryShopInfoRspBO shopInfoRspBO = setShopInfoValue(organisationPO);
                    rows.add(shopInfoRspBO);
                }
            }
        } catch (Exception e) {
            logger.error("", e.getMessage());
            rspBO.setRespDesc("");
            rspBO.setRespCode("9999");
            return rspBO;
        }
        rspBO.setRows(rows);
        return rspBO;
    }

    /**
     * Converts each id with String.valueOf so it can be matched against field2; for {7, 12} the
     * list is ["7", "12"], in the set's iteration order.
     */
    private List<String> transSet2List(Set<Long> shopIds) {
        List<String> field2List = new ArrayList<>();
        shopIds.forEach(shopId -> field2List.add(String.valueOf(shopId)));
        return field2List;
    }

    /**
     * Maps the delegated lookup's result. Long.valueOf throws NumberFormatException when field2 is
     * not a number, and getShopInfoById turns that into code 9999.
     */
    private QryShopInfoRspBO setValueBO(RspOrganisationBO rspOrganisationBO) {
        QryShopInfoRspBO shopInfoRspBO = new QryShopInfoRspBO();
        shopInfoRspBO.setShopId(Long.valueOf(rspOrganisationBO.getField2()));
        shopInfoRspBO.setShopName(rspOrganisationBO.getTitle());
        shopInfoRspBO.setShopAddress(rspOrganisationBO.getOrgAddr());
        shopInfoRspBO.setProvinceCode(rspOrganisationBO.getProvinceCode());
        shopInfoRspBO.setCityCode(rspOrganisationBO.getCityCode());
        shopInfoRspBO.setProvinceName(rspOrganisationBO.getProvinceName());
        shopInfoRspBO.setCityName(rspOrganisationBO.getCityName());
        // Latitude goes to coordinateX and longitude to coordinateY; setShopInfoValue uses the
        // same mapping.
        shopInfoRspBO.setCoordinateX(rspOrganisationBO.getStoreLatitude());
        shopInfoRspBO.setCoordinateY(rspOrganisationBO.getStoreLongitude());
        return shopInfoRspBO;
    }

    /**
     * Does the same copy as setValueBO but from a mapper row, for both list methods. An exception
     * here ends the whole list call with 9999 instead of skipping the row.
     */
    private QryShopInfoRspBO setShopInfoValue(OrganisationPO organisationPO) {
        QryShopInfoRspBO shopInfoRspBO = new QryShopInfoRspBO();
        shopInfoRspBO.setShopId(Long.valueOf(organisationPO.getField2()));
        shopInfoRspBO.setShopName(organisationPO.getTitle());
        shopInfoRspBO.setShopAddress(organisationPO.getOrgAddr());
        shopInfoRspBO.setProvinceCode(organisationPO.getProvinceCode());
        shopInfoRspBO.setCityCode(organisationPO.getCityCode());
        shopInfoRspBO.setProvinceName(organisationPO.getProvinceName());
        shopInfoRspBO.setCityName(organisationPO.getCityName());
        shopInfoRspBO.setCoordinateX(organisationPO.getStoreLatitude());
        shopInfoRspBO.setCoordinateY(organisationPO.getStoreLongitude());
        return shopInfoRspBO;
    }
}
