/*
 * Adds salesmen, either one at a time from a request or in bulk from an uploaded spreadsheet. For
 * a single add, addSalesman validates the request and turns its JSON store list into store
 * records. It looks those stores up as organisations and checks for a same-named salesman in the
 * first store's province. It then either attaches the stores to that existing salesman or inserts
 * a new salesman row and its store rows, all in one transaction. For a bulk import, parseOrgExcel
 * downloads the file from OSS, and readXlsx2 parses every row concurrently into shared
 * synchronized result lists. Clean results are handed to a background
 * CreateSalesmanRunnableService; otherwise the lists are returned, and addBatchSalesman can later
 * run the same runnable on a JSON list of rows.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.InfoSalemanBrandDAO;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dao.po.SalesmanInfoPO;
import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanImportBatchReqBO;
import com.quanovio.authority.salesman.bo.SalesmanImportCommBO;
import com.quanovio.authority.salesman.bo.SalesmanImportCommReqBO;
import com.quanovio.authority.salesman.bo.SalesmanImportCommRspBO;
import com.quanovio.authority.salesman.bo.SalesmanImportResultBO;
import com.quanovio.authority.salesman.bo.SalesmanReqBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.service.AddSalesmanService;
import com.quanovio.authority.salesman.service.atom.InfoSalesmanObjectAtomService;
import com.quanovio.plugin.base.exception.ResourceException;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.DateUtils;
import com.tydic.newretail.bo.UserInfoBaseBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.quanovio.authority.util.ExcelParseUtils;
import com.tydic.newretail.toolkit.util.TkOssConfig;
import com.tydic.newretail.toolkit.util.TkOssFileUtils;
import com.tydic.newretail.toolkit.util.TkPropertiesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AddSalesmanServiceImpl implements AddSalesmanService {
    private static final Logger logger = LoggerFactory.getLogger(AddSalesmanServiceImpl.class);

    //用户等级 1-全公司层级、2-省公司层级、3-地市公司层级、4-区县公司层级、5-门店层级
    private final String userTypeAll = "1";
    private final String userTypeProvince = "2";
    private final String userTypeCity = "3";
    private final String userTypeDistrict = "4";
    private final String userTypeCompany = "5";
    /**
     * Matches one character in the basic CJK unified ideograph range; the pattern is compiled once
     * and shared by all instances.
     */
    private static String regEx = "[\u4e00-\u9fa5]";
    private static Pattern pat = Pattern.compile(regEx);
    /**
     * Splitting on the two-character delimiter "&!" yields five personnel-type names.
     */
    private final String[] perTypes = "终端人员&!移动人员&!专业公司人员&!社渠人员&!厂商人员".split("&!");

    /**
     * The same "&!" split yields ten business-position names.
     */
    private final String[] salmanBusiPosition = "店长&!副店长&!收银&!仓管&!店员&!厂商促销员&!临时促销员&!移动人员&!共建促销员&!移动台席人员".split("&!");

    @Value("${salmaninfo.import.temp}")
    private String tempUrl;

    @Autowired
    private SalesmanMapper salesmanMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private InfoSalesmanObjectAtomService infoSalesmanObjectAtomService;

    @Autowired
    private TkOssConfig tkOssConfig;

    @Autowired
    private InfoSalemanBrandDAO infoSalemanBrandDAO;

    @Autowired
    private QryCachedDicAtomService qryCachedDicAtomService;

    /**
     * One pool serves two jobs: parsing spreadsheet rows in parallel and running salesman creation
     * in the background after a request returns.
     */
    @Autowired
    private ThreadPoolTaskExecutor taskExecutor;

    /**
     * ZTBusinessException is thrown here without a throws clause, so it is unchecked, and by
     * Spring's default rule each one rolls back every insert made in this call.
     */
    @Override
    @Transactional
    public SalesmanByIdRspBO addSalesman(SalesmanReqBO salesmanReqBO) {
        logger.info("新增业务员入参为: {},ack={}", JSON.toJSONString(salesmanReqBO), salesmanReqBO.getAckAgain());
        // 定义更新对象
        SalesmanInfoPO salesmanInfoPO = new SalesmanInfoPO();
        // Properties with matching names are copied into the PO before validation; createSalemanPo
        // later overwrites the region, flag and creator fields.
        checkReq(salesmanReqBO, salesmanInfoPO);

        List<InfoSalesmanObjectBO> salesObjs = new ArrayList<>();
        // Fills salesObjs as a side effect and returns the belongOrgId of each entry in the same
        // order, or null when the request has no store JSON.
        List<String> orgIdList = parseReqParams(salesObjs, salesmanReqBO);
        List<OrganisationPO> organisationPOS = null;
        if(CollectionUtils.isNotEmpty(orgIdList)){
            // A belongOrgId that is not numeric text makes NumberUtils.createLong throw
            // NumberFormatException before any lookup happens.
            organisationPOS = organizationMapper.selectOrganizationListByOrgIds(orgIdList.stream().map(NumberUtils::createLong).collect(Collectors.toList()));
        }

        // 判断业务员业务员归属机构类型为门店时 保证其选择的门店不能为空
        if (CollectionUtils.isEmpty(organisationPOS)) {
            // organisationPOS stays null when no stores were parsed, so this one check rejects
            // both a missing store list and ids that match no organisation. Passing it also means
            // salesObjs holds at least one entry, which the duplicate query below relies on.
            logger.error("业务员所属门店不能为空！");
            throw new ZTBusinessException("业务员所属门店不能为空！");
        }
        List<SalesmanRspBO> salesmanRspBOS = null;
        try {
            // The province used is the first store's provinceCode, not the login user's mProvince,
            // and the third filter is passed as null.
            salesmanRspBOS = salesmanMapper.selectSalesManByNameandProvince(salesObjs.get(0).getProvinceCode(), salesmanReqBO.getSalesmanName(), null);
        } catch (Exception e) {
            logger.error("查询重复业务员失败: ", e);
            throw new ZTBusinessException("查询重复业务员失败！");
        }
        SalesmanByIdRspBO salesmanByIdRspBO = new SalesmanByIdRspBO();
        // 业务员上有二次确认的时候ackAgain = 1 无二次确认的时候ackAgain = 0 || ackAgain = null
        if (null != salesmanRspBOS && salesmanRspBOS.size() > 0) {
            // With ackAgain "1" the caller has confirmed the duplicate, so the stores are attached
            // to the first matching salesman and no new salesman row is written. This response
            // carries only the code and message, not a salesman id.
            if ("1".equals(salesmanReqBO.getAckAgain())) {
                // 这里加业务员缺陷的 的门店逻辑
                logger.info("业务员已存在，添加业务员的适用门店");
                addSalesmanObject(salesObjs, salesmanRspBOS.get(0).getSalesmanId(), organisationPOS);
                salesmanByIdRspBO.setRespDesc("操作成功");
                salesmanByIdRspBO.setRespCode("0000");
                return salesmanByIdRspBO;
            } else {
                // Any other ackAgain, including null or "0", turns a same-name, same-province
                // match into a rejection the caller can confirm and resend.
                logger.error("同省份业务员不能重复");
                throw new ZTBusinessException("同省份业务员不能重复！");
            }
        }
        // 赋值
        salesmanInfoPO = createSalemanPo(salesmanReqBO, salesmanInfoPO, salesObjs);
        // 存储业务员
        try {
            // The lines after this read salesmanId back from salesmanInfoPO, which createSalemanPo
            // never sets, so the id comes from this insert or from the copy made in checkReq.
            salesmanMapper.insertSalesman(salesmanInfoPO);
            // 存储业务员适用门店
            insertSalemanObject(salesObjs, salesmanInfoPO, organisationPOS);

        } catch (Exception e) {
            // Both the salesman insert and the store batch are inside this catch, so a failure in
            // either surfaces as one generic message and rolls the transaction back.
            logger.error("新增业务员失败：", e);
            throw new ZTBusinessException("新增业务员失败！");
        }
        // The saved row is read back so the response reflects stored values such as enabledFlag,
        // not the request's.
        SalesmanRspBO salesmanRspBO = salesmanMapper.searchSalesmanById(salesmanInfoPO.getSalesmanId());
        salesmanByIdRspBO.setSalesmanId(salesmanRspBO.getSalesmanId());
        salesmanByIdRspBO.setEnabledFlag(salesmanRspBO.getEnabledFlag());
        salesmanByIdRspBO.setSalesmanName(salesmanRspBO.getSalesmanName());
        salesmanByIdRspBO.setStoreId(salesmanRspBO.getStoreId());
        salesmanByIdRspBO.setRespDesc("操作成功");
        salesmanByIdRspBO.setRespCode("0000");
        return salesmanByIdRspBO;
    }

    /**
     * Stamps every parsed store with the current time, valid flag "1" and the new salesman id.
     * Each store takes the orgTreePath of the organisation whose id equals its belongOrgId, and
     * all stores are then saved in one batch.
     */
    private void insertSalemanObject(List<InfoSalesmanObjectBO> salesObjs, SalesmanInfoPO salesmanInfoPO, List<OrganisationPO> organisationPOS) {
        for (InfoSalesmanObjectBO bo : salesObjs) {
            bo.setCreateTime(new Date());
            bo.setIsValid("1");
            bo.setSalesmanId(salesmanInfoPO.getSalesmanId());
            for (OrganisationPO organisationPO : organisationPOS) {
                // The id is compared as text, so organisation 1024 matches belongOrgId "1024" but
                // not "01024"; an unmatched store keeps a null orgTreePath.
                if (String.valueOf(organisationPO.getOrgId()).equals(bo.getBelongOrgId())) {
                    bo.setOrgTreePath(organisationPO.getOrgTreePath());
                    break;
                }
            }

        }
        // A batch failure is rethrown as a business exception so that addSalesman's transaction
        // also discards the salesman row.
        try {
            infoSalesmanObjectAtomService.saveByBatch(salesObjs);
        } catch (Exception e) {
            logger.info("新增业务员所属门店失败！", e);
            throw new ZTBusinessException("添加失败");
        }
    }

    /**
     * Copies region codes from the login user's fields, going down to the depth the user's level
     * allows. For example, level "3" sets province and city but leaves district and store unset.
     * It then adds the org id, dates, flags and creator.
     */
    private SalesmanInfoPO createSalemanPo(SalesmanReqBO salesmanReqBO, SalesmanInfoPO salesmanInfoPO, List<InfoSalesmanObjectBO> salesObjs) {
        String provinceCode="";
        String cityCode="";
        String districtCode="";
        String storeId="";
        String userLevel = salesmanReqBO.getmUserLevel();//登陆人得级别
        if(StringUtils.isBlank(userLevel)){
            throw new ZTBusinessException("用户级别不能为空");
        }else{
            salesmanInfoPO.setBelongOrgType(userLevel);
        }


        // Each deeper level copies one more code: "2" province only, "3" adds city, "4" adds
        // district, "5" adds the shop id as storeId.
        if(userLevel.equals(userTypeProvince)){
          provinceCode = salesmanReqBO.getmProvince();
          salesmanInfoPO.setProvinceCode(provinceCode);
       }else if(userLevel.equals(userTypeCity)){
            cityCode = salesmanReqBO.getmCity();
            provinceCode = salesmanReqBO.getmProvince();
            salesmanInfoPO.setProvinceCode(provinceCode);
            salesmanInfoPO.setCityCode(cityCode);
        }else if(userLevel.equals(userTypeDistrict)){
            districtCode =salesmanReqBO.getmDistrict();
            cityCode = salesmanReqBO.getmCity();
            provinceCode = salesmanReqBO.getmProvince();
            salesmanInfoPO.setProvinceCode(provinceCode);
            salesmanInfoPO.setCityCode(cityCode);
            salesmanInfoPO.setDistrictCode(districtCode);
        }else if(userLevel.equals(userTypeCompany)){
            storeId =salesmanReqBO.getmShopId();
            districtCode =salesmanReqBO.getmDistrict();
            cityCode = salesmanReqBO.getmCity();
            provinceCode = salesmanReqBO.getmProvince();
            salesmanInfoPO.setProvinceCode(provinceCode);
            salesmanInfoPO.setCityCode(cityCode);
            salesmanInfoPO.setDistrictCode(districtCode);
            salesmanInfoPO.setStoreId(storeId);
        }else if(userLevel.equals(userTypeAll)){
            districtCode =salesmanReqBO.getmDistrict();
            cityCode = salesmanReqBO.getmCity();
            provinceCode = salesmanReqBO.getmProvince();
            salesmanInfoPO.setProvinceCode(provinceCode);
            salesmanInfoPO.setCityCode(cityCode);
            salesmanInfoPO.setDistrictCode(districtCode);
            salesmanInfoPO.setStoreId(storeId);
        }else{
            // Any value outside "1" to "5", such as "6", stops the add before anything is written.
            logger.error("用户级别错误");
            throw new ZTBusinessException("用户级别错误");
        }

        // 判断业务员业务员归属机构类型为门店时 保证其选择的门店不能为空
        if (CollectionUtils.isEmpty(salesObjs)) {
            logger.error("业务员适用门店不能为空！");
            throw new ZTBusinessException("业务员适用门店不能为空！");
        }
        // checkReq has already rejected a null mOrgId, so this conversion never receives null;
        // belongOrgType is written again with the same level as above.
        salesmanInfoPO.setBelongOrgId(Long.valueOf(salesmanReqBO.getmOrgId()));
        salesmanInfoPO.setBelongOrgType(salesmanReqBO.getmUserLevel());
        logger.info("salesmanReqBO.getBirth(): {}" + salesmanReqBO.getBirth());
        logger.info("salesmanReqBO.getEntryTime(): {}" + salesmanReqBO.getEntryTime());
        logger.info("salesmanReqBO.getDepartureDate(): {}" + salesmanReqBO.getDepartureDate());
        // Only null and the empty string are skipped, so a whitespace-only date string is still
        // handed to the parser with pattern yyyy-MM-dd.
        if (salesmanReqBO.getBirth() != null && !"".equals(salesmanReqBO.getBirth())) {
            salesmanInfoPO.setBirth(DateUtils.strToDate(salesmanReqBO.getBirth(), "yyyy-MM-dd"));
        }
        if (salesmanReqBO.getEntryTime() != null && !"".equals(salesmanReqBO.getEntryTime())) {
            salesmanInfoPO.setEntryTime(DateUtils.strToDate(salesmanReqBO.getEntryTime(), "yyyy-MM-dd"));
        }
        if (salesmanReqBO.getDepartureDate() != null && !"".equals(salesmanReqBO.getDepartureDate())) {
            salesmanInfoPO.setDepartureDate(DateUtils.strToDate(salesmanReqBO.getDepartureDate(), "yyyy-MM-dd"));
        }
        // New rows always start with enabledFlag "1" and validFlag "0", whatever values the
        // property copy in checkReq brought from the request.
        salesmanInfoPO.setEnabledFlag("1");
        salesmanInfoPO.setValidFlag("0");
        salesmanInfoPO.setCreateUserId(salesmanReqBO.getmUserId());
        salesmanInfoPO.setCreateDate(new Date());
        // The salesman's own path is the login user's org path, while each store's path comes from
        // the organisation table in insertSalemanObject.
        salesmanInfoPO.setOrgTreePath(salesmanReqBO.getmOrgPath());
        return salesmanInfoPO;
    }

    /*创建业务员适用门店List对象*/
    private List<String> parseReqParams(List<InfoSalesmanObjectBO> salesObjs, SalesmanReqBO salesmanReqBO) {
        // Stays null rather than empty when the request has no store JSON; addSalesman treats null
        // and empty alike.
        List<String> orgIdList = null;
        if (StringUtils.isNotBlank(salesmanReqBO.getSalesObjs())) {
            orgIdList = new ArrayList<>();
            JSONArray json = null;
            // A malformed outer array is only logged, leaving json null and the id list empty, so
            // addSalesman then rejects the request as having no store.
            try {
                json = JSON.parseArray(salesmanReqBO.getSalesObjs());
            } catch (Exception e) {
                logger.error("字符串转换JSON数组出错: ", e);
            }
            if (null != json) {
                for (Object object : json) {
                    JSONObject jsonObject = null;
                    try {
                        // Each element is re-parsed from its text form; an element that does not
                        // parse as an object, or that yields null, is rejected.
                        jsonObject = JSONObject.parseObject(object.toString());
                    } catch (Exception e) {
                        logger.error("字符串转换JSON数组出错: ", e);
                        throw new ZTBusinessException("新增业务员业务员适用门店格式错误");
                    }
                    logger.debug("jsonObj：{}", JSON.toJSONString(jsonObject));
                    InfoSalesmanObjectBO infoSalesmanObjectBO = new InfoSalesmanObjectBO();
                    if (jsonObject == null) {
                        throw new ZTBusinessException("新增业务员业务员适用门店格式错误");
                    }
                    // Only the presence of each of the three required keys is checked, so
                    // {"relRegionName":null} passes with a null name.
                    if (jsonObject.containsKey("relRegionName")) {
                        infoSalesmanObjectBO.setRelRegionName(jsonObject.getString("relRegionName"));
                    } else {
                        logger.error("新增业务员业务员适用门店门店名称不能为空");
                        throw new ZTBusinessException("新增业务员业务员适用门店门店名称不能为空");
                    }

                    if (jsonObject.containsKey("belongOrgId")) {
                        infoSalesmanObjectBO.setBelongOrgId(jsonObject.getString("belongOrgId"));
                    } else {
                        logger.error("新增业务员业务员适用门店门店归属机构不能为空");
                        throw new ZTBusinessException("新增业务员业务员适用门店门店归属机构不能为空");
                    }

                    if (jsonObject.containsKey("belongOrgType")) {
                        infoSalesmanObjectBO.setBelongOrgType(jsonObject.getString("belongOrgType"));
                    } else {
                        logger.error("新增业务员业务员适用门店门店归属机构类型不能为空");
                        throw new ZTBusinessException("新增业务员业务员适用门店门店归属机构类型不能为空");
                    }

                    // The four region codes are optional and stay null when absent; the first
                    // entry's provinceCode drives the duplicate-name lookup.
                    if (jsonObject.containsKey("provinceCode")) {
                        infoSalesmanObjectBO.setProvinceCode(jsonObject.getString("provinceCode"));
                    }

                    if (jsonObject.containsKey("cityCode")) {
                        infoSalesmanObjectBO.setCityCode(jsonObject.getString("cityCode"));
                    }
                    if (jsonObject.containsKey("districtCode")) {
                        infoSalesmanObjectBO.setDistrictCode(jsonObject.getString("districtCode"));
                    }
                    if (jsonObject.containsKey("storeCode")) {
                        infoSalesmanObjectBO.setStoreCode(jsonObject.getString("storeCode"));
                    }
                    // The id list and salesObjs grow together in the same order, and duplicate
                    // store ids are kept in both.
                    orgIdList.add(infoSalesmanObjectBO.getBelongOrgId());
                    salesObjs.add(infoSalesmanObjectBO);
                }
            }
        }
        return orgIdList;
    }

    /**
     * The existing salesman id must be numeric text. Each store is looked up by salesman id and
     * region name. A save failure is rethrown so the whole add rolls back.
     */
    private void addSalesmanObject(List<InfoSalesmanObjectBO> salesObjs, String salesmanId, List<OrganisationPO> organisationPOS) {
        List<InfoSalesmanObjectBO> salesObjs2 = new ArrayList<>();
        logger.info("salesObjs入参= {},organisationPOS={},salesmanId= {}", salesObjs, organisationPOS, salesmanId);

        for (InfoSalesmanObjectBO bo : salesObjs) {
            InfoSalesmanObjectBO record = new InfoSalesmanObjectBO();
            record.setSalesmanId(Long.parseLong(salesmanId));
            record.setRelRegionName(bo.getRelRegionName());
            List<InfoSalesmanObjectBO> infoSalesmanObjectBOS = infoSalesmanObjectAtomService.selectByCondition(record);
            // 遇到已关联的门店则跳过该门店
            if (CollectionUtils.isNotEmpty(infoSalesmanObjectBOS)) {
                continue;
            }
            // Only stores not yet linked are stamped and queued; each takes the orgTreePath of the
            // organisation matching its belongOrgId, as in insertSalemanObject.
            bo.setCreateTime(new Date());
            bo.setIsValid("1");
            bo.setSalesmanId(Long.parseLong(salesmanId));
            salesObjs2.add(bo);
            for (OrganisationPO organisationPO : organisationPOS) {
                if (String.valueOf(organisationPO.getOrgId()).equals(bo.getBelongOrgId())) {
                    bo.setOrgTreePath(organisationPO.getOrgTreePath());
                    break;
                }
            }

        }
        // When every store is already linked, no save call is made and addSalesman still reports
        // success.
        if (salesObjs2.isEmpty()) {
            return;
        }
        try {
            infoSalesmanObjectAtomService.saveByBatch(salesObjs2);
        } catch (Exception e) {
            logger.info("新增业务员所属门店失败！", e);
            throw new ZTBusinessException("添加失败");
        }
    }

    // 请求参数检查
    private void checkReq(SalesmanReqBO salesmanReqBO, SalesmanInfoPO salesmanInfoPO) {
        // A null request is rejected outright; otherwise its fields are copied before the checks,
        // so a rejected request has already filled the PO.
        if (salesmanReqBO != null) {
            // 赋值属性
            BeanUtils.copyProperties(salesmanReqBO, salesmanInfoPO);
            // 判断业务员名称是否为空
            if (StringUtils.isBlank(salesmanReqBO.getSalesmanName())) {
                logger.error("新增业务员业务员名称不能为空");
                throw new ZTBusinessException("新增业务员业务员名称不能为空");
            }
            // Length is counted with String.length, so each Chinese character counts as one toward
            // Constants.MAX_LENGTH_16.
            if(salesmanReqBO.getSalesmanName().length()>Constants.MAX_LENGTH_16){
                logger.error("业务员名称长度不能大于16");
                throw new ZTBusinessException("业务员名称长度不能大于16");
            }
            // 判断业务员所属机构标识符是否为空
            if (null == salesmanReqBO.getmOrgId()) {
                logger.error("新增业务员业务员创建人归属机构ID不能为空");
                throw new ZTBusinessException("新增业务员业务员创建人归属机构ID不能为空");
            }
            // 判断业务员岗位是否为空
            if (StringUtils.isBlank(salesmanReqBO.getBusiPost())) {
                logger.error("新增业务员业务员业务员岗位不能为空");
                throw new ZTBusinessException("新增业务员业务员业务员岗位不能为空！");
            }
        } else {
            logger.error("新增业务员入参不能为空");
            throw new ZTBusinessException("新增业务员入参不能为空");
        }
    }

    /**
     * Downloads the uploaded file from OSS and parses it with readXlsx2. Failures come back as
     * error codes in the response instead of exceptions. A missing request or blank file name
     * returns code "0000" with an "empty input" message, not an error code.
     */
    public SalesmanImportCommRspBO parseOrgExcel(SalesmanImportCommReqBO importReqBO) {
        logger.info("批量导入业务员入参：importReqBO={}", JSON.toJSONString(importReqBO));
        SalesmanImportCommRspBO rspBO = new SalesmanImportCommRspBO("0000", "操作成功");
        //1.请求体有无业务员信息文件
        if (null == importReqBO || StringUtils.isBlank(importReqBO.getFileName())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("入参为空");
            return rspBO;
        }

        //2.oss初始化配置实例
        if (null == tkOssConfig) {
            // Without an OSS config no download can be attempted, so the caller gets code "0017".
            logger.error("未初始化OSS配置");
            return new SalesmanImportCommRspBO("0017", "未初始化OSS配置");

        }
        logger.info("OssConfig= {}", tkOssConfig.toString());


        File file;
        try {
            // The configured property oss.auth.comm.filePath is concatenated directly with the
            // file name, with no separator added between them.
            file = TkOssFileUtils.downloadFileFromPath(
                    TkPropertiesUtils.getProperty("oss.auth.comm.filePath")
                            + importReqBO.getFileName(), tkOssConfig, true);
        } catch (Exception e) {
            logger.error("下载文件失败：", e);
            return new SalesmanImportCommRspBO("0014", "无法获取文件");
        }

        // The suffix is lower-cased so "XLSX" is accepted; a null suffix falls through to
        // readXlsx2's unsupported-format error.
        String suffix = ExcelParseUtils.getSuffix(file.getPath());

        if (null != suffix) {
            suffix = suffix.toLowerCase();
        }

        try {
            // A ResourceException keeps its own code and message, such as "0013" for too many
            // rows; any other failure, including a failed row task, becomes "9999".
            rspBO = readXlsx2(file.getPath(), suffix, importReqBO.getUserInfoBaseBO());
        } catch (ResourceException e) {
            e.printStackTrace();
            return new SalesmanImportCommRspBO(e.getMsgCode(), e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("解析文件异常：", e);
            return new SalesmanImportCommRspBO("9999", "解析文件异常");
        }

        return rspBO;
    }

    /**
     * 方法名： getActCommModelTemp
     * 功能描述：业务员导入模板下载地址
     *
     * @return 模板下载地址
     */
    public RspBaseTBO<String> getActCommModelTemp() {
        StringBuilder logStr = new StringBuilder("temUrl:");
        String userTemplateUrl = tempUrl;
        // Returns code "0017" when the configured template address is blank; otherwise the
        // configured address is returned as the data.
        if (StringUtils.isBlank(userTemplateUrl)) {
            return new RspBaseTBO<>("0017", "未配置模板下载地址，请联系管理员");
        }
        return new RspBaseTBO<String>("0000", "操作成功", tempUrl);
    }

    /**
     * Accepts a JSON list of already parsed rows, undoes Java-style escapes (for example \"
     * becomes a plain quote), and schedules their creation. It answers success as soon as the task
     * is queued, so creation errors are not reported to this caller.
     */
    public RspBaseBO addBatchSalesman(SalesmanImportBatchReqBO reqBO) {
        logger.info("业务层批量导入业务员入参：reqBO={}", JSON.toJSONString(reqBO));
        RspBaseBO rspBaseBO = new RspBaseBO();
        //1.请求体有无待导入的业务员数据
        if (null == reqBO || StringUtils.isBlank(reqBO.getSuccessBOs())) {
            rspBaseBO.setRespCode("0000");
            rspBaseBO.setRespDesc("入参为空");
            return rspBaseBO;
        }
        String successBOsStr =StringEscapeUtils.unescapeJava(reqBO.getSuccessBOs());
        // Malformed JSON makes fastjson throw here, outside the try below, so it propagates to the
        // caller instead of becoming code "9999".
        List<SalesmanImportResultBO> reqBos =transfor(successBOsStr);
        //批量导入业务员
        try {
            // ThreadPoolTaskExecutor throws TaskRejectedException when the pool refuses the task,
            // which is mapped to "9999".
            taskExecutor.execute(new CreateSalesmanRunnableService(reqBos, reqBO, this));
        } catch (Exception e) {
            logger.error("查询失败", e);
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("系统异常");
            return rspBaseBO;
        }
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("操作成功");
        return rspBaseBO;

    }

    /**
     * Returns null for a blank string, otherwise one result object per JSON array element.
     */
    private List<SalesmanImportResultBO> transfor(String successBOsStr) {
        logger.info("批量创建业务员入参successBOsStr={}",successBOsStr);
        List<SalesmanImportResultBO> manImportCommBOS = null;
        if(StringUtils.isNotBlank(successBOsStr)){
            manImportCommBOS =JSONArray.parseArray(successBOsStr, SalesmanImportResultBO.class);
            return manImportCommBOS;
        }
        return  manImportCommBOS;

    }

    /**
     * 方法名： readXlsx2
     * 功能描述：读取数据
     * 步骤描述：1.读取文档
     * 1.1 判断文档格式（仅支持xls及xlsx）
     * -- 根据文档格式读取文档内容
     * -- 条数若大于3000条则抛出异常提示
     * 2.并发解析文档每一行
     * 2.1 文件中的省份须与登录人所在省份一致
     * 2.2 判断业务员名称是否有重复的
     *
     * 如果业务员名称重复则返回成功数据与重复数据 并打上重复标签告知前端
     * 如果无失败数据则直接异步创建业务员
     * 如果有失败数据则返回成功数据与失败数据
     * @param path 文件路径
     * @param suffix 文件后缀
     * @param userInfoBaseBO 登录人信息
     * @return 解析结果
     */
    private SalesmanImportCommRspBO readXlsx2(String path, String suffix, UserInfoBaseBO userInfoBaseBO) throws Exception {
        SalesmanImportCommRspBO rspBO = new SalesmanImportCommRspBO();
        List<Row> rows = null;
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows = ExcelParseUtils.readXls(path, 0, 4);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelParseUtils.readXlsx(path, 0, 4);
            rows = new ArrayList<>(xssfRows);
        } else {
            logger.error("文件格式错误：仅支持xls及xlsx格式");
            throw new ResourceException("9999", "文件格式错误：仅支持xls及xlsx格式");
        }

        if (CollectionUtils.isEmpty(rows)) {
            logger.error("未获取文件内容");
            throw new ResourceException("0016", "未获取文件内容");
        }

        // The limit counts the rows the reader returned: 3000 rows pass, 3001 are rejected with
        // "0013".
        if (rows.size() > 3000) {
            logger.error("超过3000条业务员信息请分批上传");
            throw new ResourceException("0013", "超过3000条业务员信息请分批上传");
        }

        List<SalesmanImportCommBO> successBOs = new ArrayList<>();
        // Each row task adds to these lists from its own pool thread, so they are wrapped in
        // synchronized views; the caller reads only the wrappers.
        List<SalesmanImportCommBO> succSyncList = Collections.synchronizedList(successBOs);

        List<SalesmanImportCommBO> failBOs = new ArrayList<>();
        List<SalesmanImportCommBO> failSyncList = Collections.synchronizedList(failBOs);

        // 重复的业务员名称的业务员
        List<SalesmanImportCommBO> repeaSalesNameList = new ArrayList<>();
        List<SalesmanImportCommBO> repeaSalesNameListSync = Collections.synchronizedList(repeaSalesNameList);


        // The same set instance is passed to every row task, along with the shared duplicate-name
        // list.
        Set<String> saleManImportSet = new HashSet<>();
        Future<String> salemanFuture = null;
        List<Future<String>> futureList = new ArrayList<>();
        // All row tasks are submitted before any result is awaited, so rows are parsed in parallel
        // and finish in no fixed order.
        for (Row row : rows) {
            salemanFuture = taskExecutor.submit(new BatchParseSalesManCallableService(row, succSyncList, failSyncList, organizationMapper, infoSalemanBrandDAO, qryCachedDicAtomService,salesmanMapper,saleManImportSet,repeaSalesNameListSync));
            futureList.add(salemanFuture);
        }
        if (CollectionUtils.isNotEmpty(futureList)) {
            for (Future<String> stringFuture : futureList) {
               // get() blocks until each task ends; an exception from a task arrives wrapped in
               // ExecutionException, which parseOrgExcel maps to "9999".
               stringFuture.get();
               logger.info("打印succSyncList={}",succSyncList.size());
            }
        }
        if(CollectionUtils.isNotEmpty(succSyncList)){
            // The file's province is taken from the first store of whichever successful row was
            // added first; with concurrent tasks that row is not necessarily the first row of the
            // sheet.
            String fileProvinceCode = ((InfoSalesmanObjectBO) succSyncList.get(0).getSalesObjs().get(0)).getProvinceCode(); //批量文件地区编码字段
            String userProCode = userInfoBaseBO.getmProvince(); //操作数据的用户所在省的地区编码
            // The check is skipped when the user has no province; a mismatch throws a plain
            // Exception, so the caller sees "9999".
            if(!fileProvinceCode.equals(userProCode) && !StringUtils.isBlank(userProCode)){
                logger.error("只能同省份人员操作数据导入，fileProCode= {},operUserProcode= {},operUser= {}",
                        fileProvinceCode,userProCode,userInfoBaseBO.getmUserId());
                throw new Exception("只能同省份人员操作数据导入");
            }
        }
        //当业务名称重复时终止导入
        if (CollectionUtils.isNotEmpty(repeaSalesNameListSync)) {
            // Duplicate names stop the import: duplicates and successes are returned with flag
            // "1", failures are not included, and nothing is created.
            logger.info("只有业务员名称重复");
            rspBO.setRepeaSalesNameList(repeaSalesNameListSync);
            rspBO.setSuccessBOs(succSyncList);
            rspBO.setOnlySalaNameRepeat("1");
            return rspBO;
        }

        logger.info("rows={}",rows.size());
        logger.info("salamanSuccSyncList={},salamanSuccSyncList={}",succSyncList.size(),succSyncList);
        logger.info("failBOs={}",failSyncList.size());

        // 如果没有失败的条数,则直接去创建业务员
        if (CollectionUtils.isEmpty(failSyncList)) {
            // With no failures, each success is copied into a result object whose store list
            // becomes a JSON string, the same shape addBatchSalesman parses. Creation then runs in
            // the background, and the response carries no rows.
            logger.info("业务员数据直接导入数据库");
            List<SalesmanImportResultBO> succSyncListResult = new ArrayList<>();
            for (SalesmanImportCommBO salesmanImportCommBO : succSyncList) {
                SalesmanImportResultBO resultBO =  new SalesmanImportResultBO();
                BeanUtils.copyProperties(salesmanImportCommBO,resultBO);
                resultBO.setSalesObjs(JSON.toJSONString(salesmanImportCommBO.getSalesObjs()));
                succSyncListResult.add(resultBO);
            }
            taskExecutor.execute(new CreateSalesmanRunnableService(succSyncListResult, userInfoBaseBO, this));
            rspBO.setSuccessBOs(null);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            return rspBO;
        }

        // With failures present nothing is created; both the successful and the failed rows are
        // returned to the caller.
        rspBO.setSuccessBOs(succSyncList);
        rspBO.setFailuresBOs(failSyncList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;

    }

}
