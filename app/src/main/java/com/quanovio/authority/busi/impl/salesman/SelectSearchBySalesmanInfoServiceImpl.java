/*
 * Serves salesman lookups in two forms: a detail record fetched by id, and a filtered list for one
 * page. Both build SalesmanRspBO objects from database rows and turn stored codes into display
 * text. Post and personnel type go through dictionary maps, while sex and enabled state use fixed
 * mappings. The detail path throws a business exception when nothing is found. The list path
 * reports problems through response codes, "0000" for success and "9999" for bad paging or any
 * exception, and it shares one Page object between the DAO call and the totals copied into the
 * response.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.cached.service.QryCachedAreaAtomService;
import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.dao.InfoSalesmanObjectDAO;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdReqBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.bo.SearchSalesmanByConditionReqBO;
import com.quanovio.authority.salesman.service.SelectSearchBySalesmanInfoService;
import com.quanovio.authority.salesman.service.atom.InfoSalesmanObjectAtomService;
import com.quanovio.authority.util.CachedAreaCodeUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.cache.CacheClient;
import com.quanovio.plugin.db.Page;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectSearchBySalesmanInfoServiceImpl implements SelectSearchBySalesmanInfoService {

    private static final Logger logger = LoggerFactory.getLogger(SelectSearchBySalesmanInfoServiceImpl.class);

    @Autowired
    private SalesmanMapper salesmanMapper;


    @Autowired
    InfoSalesmanObjectDAO infoSalesmanObjectDAO;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private InfoSalesmanObjectAtomService infoSalesmanObjectAtomService;

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    /**
     * Read with a key built from CachedAreaCodeUtils.TYPE_PREFIX, "area_code_" and a province or
     * city code, to fill the area names of list rows.
     */
    @Autowired
    CacheClient cacheClient;// 缓存服务

    @Autowired
    private QryCachedDicAtomService qryCachedDicAtomService;

    @Autowired
    QryCachedAreaAtomService qryCachedAreaAtomService;

    /**
     * Loads one salesman by id and fills its display fields. The main row must exist or a
     * ZTBusinessException is thrown, but a null organisation or dictionary map only leaves the
     * matching name null. Sex code "0" becomes 男, "1" becomes 女 and anything else null. Enabled
     * flag "1" becomes 已启用, and any other value, null included, becomes 未启用.
     */
    @Override
    public SalesmanRspBO searchById(SalesmanByIdReqBO salesmanByIdReqBO) {

        logger.info("根据id查询业务员详情salesmanByIdReqBO={}", String.valueOf(salesmanByIdReqBO));
        SalesmanRspBO salesmanRspBO = salesmanMapper.searchSalesmanById(salesmanByIdReqBO.getSalesmanId());
        if (salesmanRspBO == null) {
            throw new ZTBusinessException("查询数据为空");
        }
        //根据业务员的机构编码,查询业务员所属机构名称
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(salesmanRspBO.getBelongOrgId());
        //查询业务员的岗位名称
        SelectDicBypDicValReqBO reqBO = new SelectDicBypDicValReqBO();
        // Dictionary entries under parent value busi_position map post codes to post names; the
        // PERSONNEL_TYPES request below does the same for personnel type codes.
        reqBO.setpDicVal("busi_position");
        SelectDicBypDicValRspBO rspBO = selectDicBypDicValBusiService.selectDicBypDicVal(reqBO);
        //查询人员类别
        SelectDicBypDicValReqBO req = new SelectDicBypDicValReqBO();
        req.setpDicVal("PERSONNEL_TYPES");
        SelectDicBypDicValRspBO rspBO1 = selectDicBypDicValBusiService.selectDicBypDicVal(req);

        Map<String, String> personMap = rspBO1.getDicMap();

        Map<String, String> dicMap = rspBO.getDicMap();
        if (dicMap != null) {
            salesmanRspBO.setBusiPostName(dicMap.get(salesmanRspBO.getBusiPost()));
        }
        if (null != personMap) {
            salesmanRspBO.setPersonnelTypeStr(personMap.get(salesmanRspBO.getPersonnelType()));
        }
        if (null != organisationPO) {
            salesmanRspBO.setBelongOrgName(organisationPO.getTitle());
        }
        // 性别
        salesmanRspBO.setSexNoStr("0".equals(salesmanRspBO.getSexNo()) ? "男" : "1".equals(salesmanRspBO.getSexNo()) ? "女" : null);
        // 状态
        salesmanRspBO.setEnabledFlagStr("1".equals(salesmanRspBO.getEnabledFlag()) ? "已启用" : "未启用");
        // 根据业务员id 查询业务员关联对象
        InfoSalesmanObjectBO infoSalesmanObjectBO = new InfoSalesmanObjectBO();
        // Only the salesman id is set, so the related-object query is filtered by that id alone
        // and its result list is attached as returned.
        infoSalesmanObjectBO.setSalesmanId(salesmanByIdReqBO.getSalesmanId());
        salesmanRspBO.setInfoSalesmanObjectBOList(infoSalesmanObjectAtomService.selectByCondition(infoSalesmanObjectBO));
        return salesmanRspBO;
    }

    /**
     * Builds list rows matching name, post, enabled flag and organisation path. Paging values are
     * required even when isPage is false, because the Page is built from them before that flag is
     * read.
     */
    @Override
    public RspPageBaseBO<SalesmanRspBO> searchByContidion(SearchSalesmanByConditionReqBO searchSalesmanByConditionReqBO) {
        logger.info("条件查询业务员列表入参为：{}", JSON.toJSONString(searchSalesmanByConditionReqBO));
        RspPageBaseBO<SalesmanRspBO> rsp = new RspPageBaseBO<SalesmanRspBO>();
        List<SalesmanRspBO> salesmanRspBOS = new ArrayList();
        InfoSalesmanObjectBO infoSalesmanObjectBO = new InfoSalesmanObjectBO();
        // A null request, or a page size or current page of 0, returns code 9999 with an empty
        // list and runs no query.
        if (null == searchSalesmanByConditionReqBO || 0 == searchSalesmanByConditionReqBO.getPageSize() || 0 == searchSalesmanByConditionReqBO.getCurrent()) {
            logger.error("分页参数不能为空");
            rsp.setRespCode("9999");
            rsp.setRespDesc("分页参数不能为空");
            rsp.setRows(salesmanRspBOS);
            return rsp;
        }
        Page page = new Page(searchSalesmanByConditionReqBO.getCurrent(), searchSalesmanByConditionReqBO.getPageSize());
        try {

            // An explicit OrgTreePath wins; when it is null or empty, the caller's mOrgPath is
            // used as the filter instead.
            if (StringUtils.isNotEmpty(searchSalesmanByConditionReqBO.getOrgTreePath())){

                infoSalesmanObjectBO.setOrgTreePath(searchSalesmanByConditionReqBO.getOrgTreePath());
            } else {
                infoSalesmanObjectBO.setOrgTreePath(searchSalesmanByConditionReqBO.getmOrgPath());
            }

            infoSalesmanObjectBO.setSalesmanName(searchSalesmanByConditionReqBO.getSalesmanName());
            infoSalesmanObjectBO.setBusiPost(searchSalesmanByConditionReqBO.getBusiPost());
            infoSalesmanObjectBO.setEnabledFlag(searchSalesmanByConditionReqBO.getEnabledFlag());

            logger.info("mOrgPath:{} ", searchSalesmanByConditionReqBO.getmOrgPath());
            logger.info("OrgTreePath:{} ", searchSalesmanByConditionReqBO.getOrgTreePath());
            logger.info("infoSalesmanObjectBO:{} ", JSON.toJSONString(infoSalesmanObjectBO));
            List<InfoSalesmanObjectBO> salesmanObjList = null;
            if (searchSalesmanByConditionReqBO.getIsPage()) {

                salesmanObjList = infoSalesmanObjectDAO.selectBOListByObj(infoSalesmanObjectBO, page);
            } else {

                // Unpaged requests still go through the same paged DAO call with the page size
                // raised to 10000, and the page number from the request is kept.
                page.setPageSize(10000);
                salesmanObjList = infoSalesmanObjectDAO.selectBOListByObj(infoSalesmanObjectBO, page);
            }
            // No match counts as success with an empty list, and total and record counts are left
            // unset on this path.
            if (CollectionUtils.isEmpty(salesmanObjList)) {
                rsp.setRespCode("0000");
                rsp.setRespDesc("操作成功");
                rsp.setRows(new ArrayList<>());
                return rsp;
            }

            logger.info("salesmanObjListSize={}", salesmanObjList.size());
            // Both dictionary maps are fetched once before the loop and reused for every row; a
            // null map leaves that display name null on all rows.
            Map<String, String> dicMap = qryCachedDicAtomService.mapDicByTypeCode("busi_position");
            Map<String, String> personMap = qryCachedDicAtomService.mapDicByTypeCode("PERSONNEL_TYPES");

            for (InfoSalesmanObjectBO objectBO : salesmanObjList) {

                SalesmanRspBO salesmanRspBO = new SalesmanRspBO();
                salesmanRspBO.setSalesmanId(String.valueOf(objectBO.getSalesmanId()));
                salesmanRspBO.setSalesmanCode(objectBO.getSalesmanCode());
                salesmanRspBO.setSalesmanName(objectBO.getSalesmanName());
                salesmanRspBO.setPhoneNumber(objectBO.getPhoneNumber());
                salesmanRspBO.setIdNumber(objectBO.getIdNumber());

                //省份名称
                salesmanRspBO.setProvinceName(String.valueOf((Object) cacheClient.get(CachedAreaCodeUtils.TYPE_PREFIX + "area_code_" + objectBO.getProvinceCode())) == "null" ? "-" : String.valueOf((Object) cacheClient.get(CachedAreaCodeUtils.TYPE_PREFIX + "area_code_" + objectBO.getProvinceCode())));
                //城市名称
                salesmanRspBO.setCityName(String.valueOf((Object) cacheClient.get(CachedAreaCodeUtils.TYPE_PREFIX + "area_code_" + objectBO.getCityCode())) == "null" ? "-" : String.valueOf((Object) cacheClient.get(CachedAreaCodeUtils.TYPE_PREFIX + "area_code_" + objectBO.getCityCode())));
                salesmanRspBO.setEnabledFlag(objectBO.getEnabledFlag());

                salesmanRspBO.setBrandName(objectBO.getBrandName());

                if (personMap != null) {
                    salesmanRspBO.setPersonnelTypeStr(personMap.get(objectBO.getPersonnelType()));
                }
                if (dicMap != null) {
                    salesmanRspBO.setBusiPostName(dicMap.get(objectBO.getBusiPost()));
                }

                // A blank enabled flag leaves its text null here rather than 未启用 as in searchById;
                // non-blank values use the same mapping.
                if (StringUtils.isNotBlank(objectBO.getEnabledFlag())){
                    salesmanRspBO.setEnabledFlagStr("1".equals(objectBO.getEnabledFlag()) ? "已启用" : "未启用");
                }

                if (StringUtils.isNotBlank(objectBO.getSexNo())) {
                    salesmanRspBO.setSexNoStr("0".equals(objectBO.getSexNo()) ? "男" : "1".equals(objectBO.getSexNo()) ? "女" : null);
                }

                // Marks a row editable when its own tree path begins with the caller's mOrgPath:
                // with mOrgPath "1-2-", a row path "1-2-5-" gives "1", while "1-3-" or a blank
                // path gives "0".
                if (StringUtils.isNotBlank(objectBO.getOrgTreePath()) && objectBO.getOrgTreePath().startsWith(searchSalesmanByConditionReqBO.getmOrgPath())){

                    salesmanRspBO.setIsUpdate("1");
                } else {
                    salesmanRspBO.setIsUpdate("0");
                }

                // Store name text and the store code list are copied straight from the row into
                // the apply-shop and belong-org fields.
                salesmanRspBO.setApplyShopStr(objectBO.getStoreCodeStr());// 适用门店名称
                salesmanRspBO.setBelongOrgIdStr(objectBO.getStoreCodeList());// 适用门店

                salesmanRspBOS.add(salesmanRspBO);
            }
        } catch (Exception e) {
            logger.error("业务员查询报错", e);
            rsp.setRespCode("9999");
            rsp.setRespDesc("业务员查询报错");
            return rsp;
        }
        rsp.setRespCode("0000");
        rsp.setRespDesc("操作成功");
        rsp.setRows(salesmanRspBOS);
        // Total is the page count and recordsTotal the row count, both read from the Page after
        // the DAO call.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        return rsp;

    }

}
