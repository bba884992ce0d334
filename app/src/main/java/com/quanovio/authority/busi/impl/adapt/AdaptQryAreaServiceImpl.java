/*
 * Converts organisation and area queries into the shop-shaped objects of the adapt API. Area
 * lookups go through SelectAreaTreeByParentIdService, single and listed shops through the
 * organisation services, and paged lookups and updates directly through OrganizationMapper. In the
 * organisation paths a shop id travels as the organisation's field2 string, and in the area path
 * as storeId; it is converted with toString or Long.parseLong at the boundary. Success is wrapped
 * with code "0000". Failures either return fixed codes such as "0001", "0003" and "0004" or pass
 * the upstream code through. Rows whose shop id is blank are logged and skipped rather than
 * failing the call.
 */
package com.quanovio.authority.busi.impl.adapt;

import com.quanovio.authority.adapt.bo.AdaptAreaShopInfoBO;
import com.quanovio.authority.adapt.bo.AdaptQryShopInfoReqBO;
import com.quanovio.authority.adapt.bo.AdaptQryShopInfoRspBO;
import com.quanovio.authority.adapt.bo.AdaptResultData;
import com.quanovio.authority.adapt.bo.AdaptShopBO;
import com.quanovio.authority.adapt.service.AdaptQryAreaService;
import com.quanovio.authority.area.bo.AreaStoreBO;
import com.quanovio.authority.area.bo.SelectAreaCodeNameReqBo;
import com.quanovio.authority.area.bo.SelectAreaStoreRspBO;
import com.quanovio.authority.area.service.SelectAreaTreeByParentIdService;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.OrgTreeBO;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.OrganisationSearchReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.bo.RspOrganisationListBO;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.authority.organisation.service.SelectOrganisationFacadeService;
import com.quanovio.plugin.db.Page;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdaptQryAreaServiceImpl implements AdaptQryAreaService {

    private static final Logger log = LoggerFactory.getLogger(AdaptQryAreaServiceImpl.class);

    @Autowired
    private SelectAreaTreeByParentIdService selectAreaTreeByParentIdService;
    @Autowired
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;
    @Autowired
    private SelectOrganisationFacadeService selectOrganisationFacadeService;
    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * This value is forced onto every listProAndShopByName request and overrides any area level
     * the caller set.
     */
    private static final String AREA_LEVEL_PROVINCE = "2";

    @Override
    public RspBatchBaseBO<AdaptAreaShopInfoBO> listProAndShopByName(SelectAreaCodeNameReqBo reqBO) {
        // A non-blank mProvince replaces the request's areaCode. The caller's request object
        // itself is modified.
        if (StringUtils.isNoneBlank(reqBO.getmProvince())) {
            reqBO.setAreaCode(reqBO.getmProvince());
        }
        reqBO.setAreaLevel(AREA_LEVEL_PROVINCE);
        SelectAreaStoreRspBO selectAreaStoreRspBO = selectAreaTreeByParentIdService.selectAreaOrgStoreList(reqBO);
        // A successful response with no area list also takes this branch. Its code stays "0000",
        // but no list is attached.
        if (!"0000".equals(selectAreaStoreRspBO.getRespCode()) || CollectionUtils.isEmpty(selectAreaStoreRspBO.getAreaStoreList())) {
            // A blank upstream code falls back to "9999", and a blank description falls back to a
            // generic system-error text.
            String respCode = StringUtils.isBlank(selectAreaStoreRspBO.getRespCode()) ? "9999" : selectAreaStoreRspBO.getRespCode();
            String respDesc = StringUtils.isBlank(selectAreaStoreRspBO.getRespDesc()) ? "系统异常" : selectAreaStoreRspBO.getRespDesc();
            return new RspBatchBaseBO<>(respCode, respDesc);
        }
        List<AdaptAreaShopInfoBO> rspList = new ArrayList<>(selectAreaStoreRspBO.getAreaStoreList().size());
        for (AreaStoreBO areaStoreBO : selectAreaStoreRspBO.getAreaStoreList()) {
            // 转换数据对象
            AdaptAreaShopInfoBO adaptAreaShopInfoBO = toAdaptAreaShopInfoBO(areaStoreBO);
            rspList.add(adaptAreaShopInfoBO);
        }
        return new RspBatchBaseBO<>("0000", "操作成功", rspList);
    }

    @Override
    public AdaptResultData<AdaptQryShopInfoRspBO> getShopInfoById(AdaptShopBO reqBO) {
        // 1.根据ID查询门店信息
        if (null == reqBO || null == reqBO.getShopId()) {
            log.error("门店ID为空");
            return new AdaptResultData<>("0001", "门店ID为空");
        }
        OrganisationIdReqBO organisationIdReqBO = new OrganisationIdReqBO();
        // The shop id is matched against field2 as its decimal string, so 1024L becomes "1024".
        organisationIdReqBO.setField2(reqBO.getShopId().toString());
        RspOrganisationBO rspOrganisationBO;
        try {
            // 调用查询服务层
            rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationIdReqBO);
        } catch (Exception e) {
            // Any exception from the lookup is reduced to code "0003", and the cause is only
            // logged.
            log.error("查询组织机构异常：", e);
            return new AdaptResultData<>("0003", "查询组织机构异常");
        }
        // 2.转换数据对象返回
        if (null == organisationIdReqBO || !"0000".equals(rspOrganisationBO.getCode())) {
            // Non-success codes and messages from the upstream service are passed through
            // unchanged.
            return new AdaptResultData<>(rspOrganisationBO.getCode(), rspOrganisationBO.getMessage());
        }

        // The requested id is passed along as a fallback for when the organisation found has a
        // blank field2.
        AdaptQryShopInfoRspBO rspBO = toAdaptQryShopInfoRspBO(rspOrganisationBO,reqBO.getShopId());
        return new AdaptResultData<>("0000", "操作成功",rspBO);
    }


    @Override
    public RspBatchBaseBO<AdaptQryShopInfoRspBO> listShopInfo(AdaptQryShopInfoReqBO reqBO) {
        // 1.根据条件查询组织机构集合
        // 转换查询数据对象
        OrganisationSearchReqBO searchReqBO = toOrgSearchReqBO(reqBO, "1");
        RspOrganisationListBO orgListBO = selectOrganisationFacadeService.selectOrganisationByConditionExten(searchReqBO);
        // A null response or any code other than "0000" becomes "0003" with a fixed message, and
        // the upstream message is discarded.
        if (null == orgListBO || !"0000".equals(orgListBO.getRespCode())) {
            return new RspBatchBaseBO<>("0003", "查询门店集合失败");
        }
        // 2.转换数据对象并返回
        if (CollectionUtils.isEmpty(orgListBO.getRows())) {
            // Finding no matching rows still counts as success and is returned without a list.
            return new RspBatchBaseBO<>("0000", "操作成功");
        }
        List<AdaptQryShopInfoRspBO> rspList = new ArrayList<>(orgListBO.getRows().size());
        for (RspOrganisationBO bo : orgListBO.getRows()) {
            // Rows without field2 are skipped. This also ensures the null shopId passed below is
            // never unboxed.
            if (StringUtils.isBlank(bo.getField2())) {
                log.error("orgId：" + bo.getOrganisationId() + " 门店ID为空");
                continue;
            }
            rspList.add(toAdaptQryShopInfoRspBO(bo,null));
        }
        return new RspBatchBaseBO<>("0000", "操作成功", rspList);
    }

    @Override
    public AdaptResultData modifyShopInfo(AdaptQryShopInfoReqBO reqBO) {
        // Only the shop id is required, and every other field is optional.
        if (null == reqBO.getShopId()) {
            log.error("门店ID为空");
            return new AdaptResultData<>("0001", "门店ID为空");
        }
        // 更新组织机构信息
        OrganisationPO record = toUpdOrgInfo(reqBO);
        try {
            // The record is matched by field2, and any blank name, address or coordinate is left
            // null on it. The mapper's return value is not examined.
            organizationMapper.updateShopNameAndAddr(record);
        } catch (Exception e) {
            log.error("更新门店信息失败：", e);
            // Any exception from the update becomes code "0004", and the cause is only logged.
            return new AdaptResultData<>("0004", "更新门店信息失败");
        }
        return new AdaptResultData<>("0000", "操作成功");
    }

    public RspPageBaseBO<AdaptQryShopInfoRspBO> listShopInfoPage(AdaptQryShopInfoReqBO reqBO) {
        // The mapper receives this Page together with the criteria, and the totals in the response
        // are read back from the Page after the query.
        Page<OrganisationPO> page = new Page<>(reqBO.getCurrent(), reqBO.getPageSize());
        // 查询条件
        OrganisationSearchReqBO record = getOrgPagePO(reqBO);
        // 根据条件分页查询组织机构信息
        List<OrganisationPO> pos = organizationMapper.selectOrgByCondition(record, page);
        if (CollectionUtils.isEmpty(pos)) {
            // An empty page is a success returned without a list or totals.
            return new RspPageBaseBO<>("0000", "操作成功");
        }
        // 分页查询结果处理
        List<AdaptQryShopInfoRspBO> bos = new ArrayList<>();
        for (OrganisationPO po : pos) {
            // Skipped rows still count in the page totals, so a page can hold fewer shops than
            // pageSize.
            if (StringUtils.isBlank(po.getField2())) {
                log.error("orgId：" + po.getOrgId() + " 门店ID为空");
                continue;
            }
            AdaptQryShopInfoRspBO bo = toAdaptQryShopInfoRspBO(po);
            bos.add(bo);
        }
        // 返回
        return new RspPageBaseBO<>("0000", "操作成功", bos, page.getTotalCount(), page.getTotalPages());
    }

    /**
     * 转换数据对象
     * @param po:
     * @return com.quanovio.authority.adapt.bo.AdaptQryShopInfoRspBO:
     */
    private AdaptQryShopInfoRspBO toAdaptQryShopInfoRspBO(OrganisationPO po) {
        AdaptQryShopInfoRspBO rspBO = new AdaptQryShopInfoRspBO();
        // Latitude maps to coordinateX and longitude to coordinateY, and alias fills both shopName
        // and shopMdName.
        rspBO.setCoordinateX(po.getStoreLatitude());
        rspBO.setCoordinateY(po.getStoreLongitude());
        rspBO.setShopAddress(po.getOrgAddr());
        rspBO.setShopCode(po.getField2());
        // field2 must parse as a decimal long, or Long.parseLong throws NumberFormatException.
        // Callers skip blank values before calling this.
        rspBO.setShopId(Long.parseLong(po.getField2()));
        rspBO.setShopName(po.getAlias());
        rspBO.setShopMdName(po.getAlias());
        rspBO.setProvinceCode(po.getProvinceCode());
        rspBO.setCityCode(po.getCityCode());
        rspBO.setProvinceName(po.getProvinceName());
        rspBO.setCityName(po.getCityName());
        rspBO.setShopLeaderPhone(po.getOrgPhone());
        rspBO.setShopLeader(po.getPrincipalName());
        rspBO.setShopManager(po.getManagerName());
        rspBO.setShopMdId(po.getField4());
        return rspBO;
    }

    /**
     * 获取查询对象
     * @param reqBO:
     * @return com.quanovio.authority.organisation.bo.OrganisationSearchReqBO:
     */
    private OrganisationSearchReqBO getOrgPagePO(AdaptQryShopInfoReqBO reqBO) {
        // A null request yields empty criteria. Unlike toOrgSearchReqBO, this sets no city code,
        // no mProvince override and no shop-id list, but it does filter by address.
        if (null == reqBO) {
            return new OrganisationSearchReqBO();
        }
        OrganisationSearchReqBO po = new OrganisationSearchReqBO();
        po.setProvinceCode(reqBO.getProvinceCode());
        po.setOrgAddr(reqBO.getShopAddress());
        po.setAlias(reqBO.getShopName());
        po.setField2(null == reqBO.getShopId() ? null : reqBO.getShopId().toString());
        return po;
    }

    /**
     * 转换数据对象
     * @param reqBO:
     * @return com.quanovio.authority.dao.po.OrganisationPO:
     */
    private OrganisationPO toUpdOrgInfo(AdaptQryShopInfoReqBO reqBO) {
        OrganisationPO record = new OrganisationPO();
        // reqBO.getShopId() must be non-null here, which modifyShopInfo checks before calling.
        record.setField2(reqBO.getShopId().toString());
        // Each optional field is set only when non-blank, so whitespace-only input leaves it null.
        if (StringUtils.isNotBlank(reqBO.getShopName())) {
            record.setAlias(reqBO.getShopName());
        }
        if (StringUtils.isNotBlank(reqBO.getShopAddress())) {
            record.setOrgAddr(reqBO.getShopAddress());
        }
        if (StringUtils.isNotBlank(reqBO.getCoordinateX())) {
            record.setStoreLatitude(reqBO.getCoordinateX());
        }
        if (StringUtils.isNotBlank(reqBO.getCoordinateY())) {
            record.setStoreLongitude(reqBO.getCoordinateY());
        }
        return record;
    }

    /**
     * 转换数据对象
     * @param reqBO:
     * @return com.quanovio.authority.organisation.bo.OrganisationSearchReqBO:
     */
    private OrganisationSearchReqBO toOrgSearchReqBO(AdaptQryShopInfoReqBO reqBO, String isPage) {
        OrganisationSearchReqBO searchReqBO = new OrganisationSearchReqBO();
        // isPage is set even when the request is null, so the caller's paging flag always reaches
        // the search.
        searchReqBO.setIsPage(isPage);
        if (null == reqBO) {
            return searchReqBO;
        }
        searchReqBO.setProvinceCode(reqBO.getProvinceCode());
        // A non-blank mProvince takes precedence over provinceCode. For example, provinceCode "A"
        // with mProvince "B" searches "B".
        if (StringUtils.isNotBlank(reqBO.getmProvince())) {
            searchReqBO.setProvinceCode(reqBO.getmProvince());
        }
        searchReqBO.setAlias(reqBO.getShopName());
        searchReqBO.setField2(null == reqBO.getShopId() ? null : reqBO.getShopId().toString());
        searchReqBO.setCityCode(reqBO.getCityCode());
        // Multiple shop ids become a field2List of decimal strings, in addition to any single
        // field2 set above.
        if (CollectionUtils.isNotEmpty(reqBO.getShopIds())) {
            List<String> shopIdList = new ArrayList<>(reqBO.getShopIds().size());
            for (Long shopId : reqBO.getShopIds()) {
                shopIdList.add(shopId.toString());
            }
            searchReqBO.setField2List(shopIdList);
        }
        return searchReqBO;
    }

    /**
     * 转换数据对象
     * @param rspOrganisationBO:
     * @return com.quanovio.authority.adapt.bo.AdaptQryShopInfoRspBO:
     */
    private AdaptQryShopInfoRspBO toAdaptQryShopInfoRspBO(RspOrganisationBO rspOrganisationBO,Long shopId) {
        AdaptQryShopInfoRspBO rspBO = new AdaptQryShopInfoRspBO();
        rspBO.setCoordinateX(rspOrganisationBO.getStoreLatitude());
        rspBO.setCoordinateY(rspOrganisationBO.getStoreLongitude());
        rspBO.setShopAddress(rspOrganisationBO.getOrgAddr());
        rspBO.setShopCode(rspOrganisationBO.getField2());
        // A blank field2 falls back to the shopId argument, which must then be non-null. Otherwise
        // field2 is parsed, so "1024" gives 1024.
        rspBO.setShopId(StringUtils.isBlank(rspOrganisationBO.getField2()) ? shopId.longValue() : Long.parseLong(rspOrganisationBO.getField2()));
        rspBO.setShopName(rspOrganisationBO.getAlias());
        rspBO.setShopMdName(rspOrganisationBO.getAlias());
        rspBO.setProvinceCode(rspOrganisationBO.getProvinceCode());
        rspBO.setCityCode(rspOrganisationBO.getCityCode());
        rspBO.setProvinceName(rspOrganisationBO.getProvinceName());
        rspBO.setCityName(rspOrganisationBO.getCityName());
        rspBO.setShopLeaderPhone(rspOrganisationBO.getOrgPhone());
        rspBO.setShopLeader(rspOrganisationBO.getPrincipalName());
        rspBO.setShopManager(rspOrganisationBO.getManagerName());
        rspBO.setShopMdId(rspOrganisationBO.getField4());
        return rspBO;
    }


    /**
     * 转换数据对象
     * @param areaStoreBO:
     * @return com.quanovio.authority.adapt.bo.AdaptAreaShopInfoBO:
     */
    private AdaptAreaShopInfoBO toAdaptAreaShopInfoBO(AreaStoreBO areaStoreBO) {
        AdaptAreaShopInfoBO bo = new AdaptAreaShopInfoBO();
        bo.setAreaCode(areaStoreBO.getAreaCode());
        bo.setAreaName(areaStoreBO.getAreaName());
        bo.setParentCode(areaStoreBO.getParentAreaCode());
        // An area with no organisations leaves shopBOS unset rather than setting an empty list.
        if (CollectionUtils.isNotEmpty(areaStoreBO.getOrgList())) {
            bo.setShopBOS(toAdaptShopBO(areaStoreBO.getOrgList()));
        }
        return bo;
    }

    /**
     * 转换数据对象
     * @param orgList:
     * @return java.util.List<com.quanovio.authority.adapt.bo.AdaptShopBO>:
     */
    private List<AdaptShopBO> toAdaptShopBO(List<OrgTreeBO> orgList) {
        List<AdaptShopBO> bos = new ArrayList<>(orgList.size());
        for (OrgTreeBO orgTreeBO : orgList) {
            // Organisations without a store id are logged and left out of the result.
            if (StringUtils.isBlank(orgTreeBO.getStoreId())){
                log.error("当前orgId：" + orgTreeBO.getOrgId() + "门店ID为空");
                continue;
            }
            AdaptShopBO shopBO = new AdaptShopBO();
            // The store id fills both the numeric shopId and the string shopMdId, and it must
            // parse as a long.
            shopBO.setShopId(Long.parseLong(orgTreeBO.getStoreId()));
            shopBO.setCityCode(orgTreeBO.getCityCode());
            shopBO.setProvinceCode(orgTreeBO.getProvinceCode());
            shopBO.setShopMdId(orgTreeBO.getStoreId());
            shopBO.setShopMdAddress(orgTreeBO.getOrgAddr());
            shopBO.setShopMdName(orgTreeBO.getStoreName());
            bos.add(shopBO);
        }
        return bos;
    }
}
