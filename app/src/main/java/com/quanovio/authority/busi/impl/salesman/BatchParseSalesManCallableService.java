/*
 * Checks one row of a salesman import spreadsheet and, if it passes, turns it into a
 * SalesmanImportCommBO. It runs as a Callable, and the caller hands it lists and a set that it
 * shares with the other rows' tasks. call() first runs checkParams for field-level and cross-field
 * rules. It then looks up the store by name and the optional brand by name. Under a lock shared by
 * every instance, it checks for the same name earlier in the sheet and for an existing salesman in
 * the store's province. Only then does setValue build the result. A rejected row adds an entry,
 * with its 1-based row number and a message, to the fail list or the repeat list and returns "";
 * an accepted row goes to the success list and returns null.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.dao.InfoSalemanBrandDAO;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.dao.po.InfoSalemanBrandPO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;
import com.quanovio.authority.salesman.bo.SalesmanImportCommBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.util.ExcelParseUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description:解析业务员导入excel的单行数据
 */
public class BatchParseSalesManCallableService implements Callable<String> {
    private static final Logger logger = LoggerFactory.getLogger(BatchParseSalesManCallableService.class);

    // 校验中文字符
    private static String regEx = "[\\u4e00-\\u9fa5]";
    /**
     * Used with find(), so it matches when any single character in the CJK range appears anywhere
     * in the value. For example, "138号" matches and "13800" does not.
     */
    private static Pattern pat = Pattern.compile(regEx);

    /**
     * Five personnel types. Other methods refer to them by position: the index plus one gives the
     * stored code, index 0 needs extra required fields, and index 4 limits the allowed positions.
     * Reordering the string changes those rules.
     */
    private final String[] perTypes = "终端人员&!移动人员&!专业公司人员&!社渠人员&!厂商人员".split("&!");

    /**
     * Ten allowed positions. checkBrandBusi and checkBusiPerson refer to them only by index (5, 6
     * and 8 are the promoter positions), so the order of this string is part of the validation
     * rules.
     */
    private final String[] salmanBusiPosition = "店长&!副店长&!收银&!仓管&!店员&!厂商促销员&!临时促销员&!移动人员&!共建促销员&!移动台席人员".split("&!");

    /**
     * The single row this task handles. The three lists and the set below are owned by the caller
     * and shared by all row tasks, and this class only ever appends to them.
     */
    Row row;
    List<SalesmanImportCommBO> successBOs;
    List<SalesmanImportCommBO> failBOs;

    OrganizationMapper organizationMapper;
    InfoSalemanBrandDAO infoSalemanBrandDAO;
    QryCachedDicAtomService qryCachedDicAtomService;
    SalesmanMapper salesmanMapper;


    Set<String> saleManImportSet;  // 存excel中的业务员名称
    /**
     * Receives fully built BOs, not just messages, for rows rejected as duplicates, either within
     * the sheet or against the same province.
     */
    List<SalesmanImportCommBO> repeaSalesNameList;


    /**
     * Keeps the references it is given and copies nothing, so every add made later lands in the
     * caller's collections.
     */
    public BatchParseSalesManCallableService(Row row,
                                             List<SalesmanImportCommBO> succSyncList,
                                             List<SalesmanImportCommBO> failBOs,
                                             OrganizationMapper organizationMapper,
                                             InfoSalemanBrandDAO infoSalemanBrandDAO,
                                             QryCachedDicAtomService qryCachedDicAtomService,
                                             SalesmanMapper salesmanMapper,
                                             Set<String> salesManImportSet,
                                             List<SalesmanImportCommBO> repeaSalesNameList) {
        this.row = row;
        this.successBOs = succSyncList;
        this.failBOs = failBOs;
        this.organizationMapper = organizationMapper;
        this.infoSalemanBrandDAO = infoSalemanBrandDAO;
        this.qryCachedDicAtomService = qryCachedDicAtomService;
        this.salesmanMapper = salesmanMapper;

        this.saleManImportSet = salesManImportSet;
        this.repeaSalesNameList = repeaSalesNameList;
    }


    /**
     * The return value is the only signal to the caller: null means the row went into successBOs,
     * and "" means it was rejected and recorded elsewhere. Callers must compare against null, not
     * test for blank.
     */
    @Override
    public String call() throws Exception {
        // 适用门店
        String relRegionName = ExcelParseUtils.changeCellToString(row.getCell(3), false);
        logger.info("excel解析relRegionName= {}", relRegionName);
        // 品牌
        String brandName = ExcelParseUtils.changeCellToString(row.getCell(14), false);
        // 名称
        String manName = ExcelParseUtils.changeCellToString(row.getCell(1), false);


        // 校验参数
        String checkRsp = this.checkParams(row, failBOs);
        // Any non-null result means checkParams has already added its own fail entry, so nothing
        // more is recorded here.
        if (null != checkRsp) {
            return "";
        }

        // 是否存在门店，品牌,excel重复校验
        OrganisationPO organisationPO = checkRelRegionName(relRegionName);
        // The store cell was already confirmed non-blank, so null here means no store has that
        // trimmed title.
        if (null == organisationPO) {
            SalesmanImportCommBO manBO = new SalesmanImportCommBO();
            // getRowNum() is zero-based, so +1 gives the row number as the spreadsheet shows it.
            // For example, POI row 4 is reported as "5".
            manBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manBO.setDesc("适用门店不存在");
            logger.error("适用门店不存在,relRegionName={}", relRegionName);
            failBOs.add(manBO);
            return "";
        }
        InfoSalemanBrandPO brandDBPO = null;

        // The brand is optional at this point. checkParams has already demanded it for the
        // promoter positions, and a blank brand leaves brandDBPO null, so no brand id is set.
        if (StringUtils.isNotBlank(brandName)) {
            brandDBPO = this.checkBrandName(brandName);
            if (null == brandDBPO) {
                SalesmanImportCommBO manBO = new SalesmanImportCommBO();
                manBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manBO.setDesc("品牌不存在");
                logger.error("品牌不存在,relRegionName={}", relRegionName);
                failBOs.add(manBO);
                return "";
            }
        }


        // excel是否重复,以及查询业务员名称在同省份下是否重复
        synchronized (BatchParseSalesManCallableService.class) {
            // The lock is the class object, so the check-and-add on the shared name set and the
            // province query run one row at a time across all tasks. Of two rows with the same
            // name, only the first to get the lock passes. The name is added to the set before the
            // province check, so a name rejected there still occupies the set.
            String repExcel = this.checkExcelSalemanRep(row, repeaSalesNameList, saleManImportSet, manName, organisationPO, brandDBPO);
            if (StringUtils.isNotBlank(repExcel)) {
                return "";
            }
            // Runs only after the sheet check passed. A province duplicate is recorded in both the
            // repeat list and the fail list.
            String isRep = this.checkProSalemanRep(organisationPO, manName, row, failBOs, repeaSalesNameList, brandDBPO);
            if (StringUtils.isNotBlank(isRep)) {
                return "";
            }
        }

        // 赋值
        SalesmanImportCommBO successOrgBO = new SalesmanImportCommBO();
        // setValue reads the cells again rather than reusing the values read above. Store and
        // brand data come from the looked-up records.
        setValue(successOrgBO, row, organisationPO, brandDBPO);

        successBOs.add(successOrgBO);
        return null;
    }

    /**
     * Set.add returns false when the name is already present. So the first row with a name passes,
     * and each later one is built in full and put in the repeat list only, with no fail entry.
     */
    private String checkExcelSalemanRep(Row row, List<SalesmanImportCommBO> repeaExcelSalesNameList,
                                        Set<String> saleManImportSet, String manName, OrganisationPO organisationPO, InfoSalemanBrandPO brandDBPO) {
        boolean add = saleManImportSet.add(manName);
        if (!add) {// excel 中salesmanName重复
            SalesmanImportCommBO successOrgBO = new SalesmanImportCommBO();
            setValue(successOrgBO, row, organisationPO, brandDBPO);
            repeaExcelSalesNameList.add(successOrgBO);
            return "fail";
        }
        return null;
    }

    /**
     * Looks up existing salesmen by the store's province code and the name, passing null as the
     * third argument. Any returned row counts as a duplicate. A query exception is logged and
     * recorded as a failure rather than thrown, so the task still returns "".
     */
    private String checkProSalemanRep(OrganisationPO organisationPO, String manName, Row row,
                                      List<SalesmanImportCommBO> failBOs,
                                      List<SalesmanImportCommBO> repeaSalesNameList, InfoSalemanBrandPO brandDBPO) {
        List<SalesmanRspBO> salesmanRspBOS = null;
        // Created before the try so that both the query-error path and the duplicate path fill the
        // same fail entry.
        SalesmanImportCommBO manImportBO = new SalesmanImportCommBO();
        try {
            // 根据省份查询重复
            salesmanRspBOS = salesmanMapper.selectSalesManByNameandProvince(organisationPO.getProvinceCode(), manName, null);
        } catch (Exception e) {
            logger.error("查询重复业务员失败: {}", e.getMessage());
            manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manImportBO.setDesc("查询重复业务员失败");
            failBOs.add(manImportBO);
            return "fail";
        }
        // A null or empty result both mean there is no existing salesman with this name in the
        // province.
        if (null != salesmanRspBOS && salesmanRspBOS.size() > 0) {
            // 表中是否已经存在，不允许同省份下名称重复
            SalesmanImportCommBO successOrgBO = new SalesmanImportCommBO();
            setValue(successOrgBO, row, organisationPO, brandDBPO);
            repeaSalesNameList.add(successOrgBO);

            logger.error("同省份业务员名称不能重复,manName={}", manName);
            manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manImportBO.setDesc("同省份业务员名称不能重复");
            failBOs.add(manImportBO);
            return "fail";
        }
        return null;
    }

    /**
     * Reads columns 1, 2 and 4 to 13 as plain text (isDecimal false). Columns 3 and 14 are
     * replaced by the looked-up organisation and brand. It is also used for duplicate rows, so
     * repeat-list entries carry the same data as accepted ones.
     */
    private void setValue(SalesmanImportCommBO successOrgBO, Row row, OrganisationPO organisationPO, InfoSalemanBrandPO brandDBPO) {
        boolean isDecimal = false;
        // 取值
        String manName = ExcelParseUtils.changeCellToString(row.getCell(1), isDecimal);
        String busiPost = ExcelParseUtils.changeCellToString(row.getCell(2), isDecimal);
        String remark = ExcelParseUtils.changeCellToString(row.getCell(4), isDecimal);
        String idNumber = ExcelParseUtils.changeCellToString(row.getCell(5), isDecimal);
        String phoneNumber = ExcelParseUtils.changeCellToString(row.getCell(6), isDecimal);
        String sexNo = ExcelParseUtils.changeCellToString(row.getCell(7), isDecimal);
        String birth = ExcelParseUtils.changeCellToString(row.getCell(8), isDecimal);
        String homeAddr = ExcelParseUtils.changeCellToString(row.getCell(9), isDecimal);
        String entryTime = ExcelParseUtils.changeCellToString(row.getCell(10), isDecimal);
        String departureDate = ExcelParseUtils.changeCellToString(row.getCell(11), isDecimal);
        String basicWage = ExcelParseUtils.changeCellToString(row.getCell(12), isDecimal);
        String personnelType = ExcelParseUtils.changeCellToString(row.getCell(13), isDecimal);
        // 属性赋值
        successOrgBO.setSalesmanName(manName);
        // Stores the dictionary key whose value matches the position name, not the name itself.
        setBusiPot(successOrgBO, busiPost);
        // 适用门店信息
        setSalesObjsValue(successOrgBO, organisationPO);
        successOrgBO.setRemark(remark);
        successOrgBO.setIdNumber(idNumber);
        successOrgBO.setPhoneNumber(phoneNumber);
        // 性别：男为0，其余为1
        if (StringUtils.isNotBlank(sexNo)) {
            successOrgBO.setSexNo("男".equals(sexNo.trim()) ? "0" : "1");
        }
        successOrgBO.setBirth(birth);
        successOrgBO.setHomeAddr(homeAddr);
        successOrgBO.setEntryTime(entryTime);
        successOrgBO.setDepartureDate(departureDate);
        if (StringUtils.isNotBlank(basicWage)) {
            // checkParams has already rejected a wage that is not a plain number.
            successOrgBO.setBasicWage(new BigDecimal(basicWage));
        }
        // 人员类型
        setPersonnelTypeValue(successOrgBO, personnelType);
        // 品牌
        if (null != brandDBPO) {
            successOrgBO.setBrandId(brandDBPO.getBrandId());
        }
    }

    /**
     * 设置人员类型
     * 终端      01
     * 移动      02
     * 专业公司 03
     * 社渠      04
     * 厂商      05
     */
    private void setPersonnelTypeValue(SalesmanImportCommBO successOrgBO, String personnelType) {
        // The stored code is "0" plus the one-based index. For example, the second type (index 1)
        // gives "02". This relies on checkParams having confirmed the trimmed value is in
        // perTypes, since a value not found would give "00".
        List<String> stringList = Arrays.asList(perTypes);
        successOrgBO.setPersonnelType("0" + (stringList.indexOf(personnelType.trim()) + 1));
    }

    /**
     * 设置适用门店信息
     */
    private void setSalesObjsValue(SalesmanImportCommBO successOrgBO, OrganisationPO organisationPO) {

        // Each imported salesman gets exactly one applicable-store entry, built from the store
        // record that matched by title.
        InfoSalesmanObjectBO salesmanObjectBO = new InfoSalesmanObjectBO();
        List<InfoSalesmanObjectBO> objectList = new ArrayList<>();

        salesmanObjectBO.setRelRegionName(organisationPO.getTitle());
        salesmanObjectBO.setBelongOrgId(String.valueOf(organisationPO.getOrgId()));
        salesmanObjectBO.setBelongOrgType(organisationPO.getType());
        // 适用门店的省份编码设置为对应地区字段
        salesmanObjectBO.setProvinceCode(organisationPO.getProvinceCode());
        salesmanObjectBO.setCityCode(organisationPO.getCityCode());
        salesmanObjectBO.setDistrictCode(organisationPO.getDistrictCode());
        salesmanObjectBO.setStoreCode(organisationPO.getField2());

        objectList.add(salesmanObjectBO);

        successOrgBO.setSalesObjs(objectList);

    }

    /**
     * 设置业务岗位，按字典busi_position的名称取编码
     */
    private void setBusiPot(SalesmanImportCommBO successOrgBO, String busiPost) {
        // The dictionary maps code to name, so this scans its entries for a value equal to the
        // trimmed input and keeps the first key found. A null or empty dictionary, or no match,
        // leaves busiPost unset without an error. If two codes share a name, map iteration order
        // decides which one is used.
        String trimBusiPost = busiPost.trim();
        Map<String, String> busiPostMap = qryCachedDicAtomService.mapDicByTypeCode("busi_position");
        if (null != busiPostMap && !busiPostMap.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = busiPostMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                if (trimBusiPost.equals(next.getValue())) {
                    successOrgBO.setBusiPost(next.getKey());
                    break;
                }
            }
        }
    }


    /**
     * 根据品牌名称拿品牌id即查询品牌是否存在
     */
    private InfoSalemanBrandPO checkBrandName(String brandName) {
        // Queries by trimmed name and takes the first record when several match.
        InfoSalemanBrandPO record = new InfoSalemanBrandPO();
        record.setBrandName(brandName.trim());
        List<InfoSalemanBrandPO> infoSalemanBrandPOS = infoSalemanBrandDAO.selectByCondition(record);
        if (CollectionUtils.isNotEmpty(infoSalemanBrandPOS)) {
            return infoSalemanBrandPOS.get(0);
        }
        return null;
    }


    /**
     * 校验字段
     */
    private String checkParams(Row row, List<SalesmanImportCommBO> failBOs) {
        // One fail entry is reused by whichever check fails first. Checks run in a fixed order and
        // stop at the first failure, so a row gets at most one entry from here. The order is:
        // required fields, character rules, wage format, type range, brand characters, position
        // range, then the cross-field rules.
        SalesmanImportCommBO manImportBO = new SalesmanImportCommBO();
        // 非空判断
        boolean isDecimal = false;
        String manName = ExcelParseUtils.changeCellToString(row.getCell(1), isDecimal);
        String busiPost = ExcelParseUtils.changeCellToString(row.getCell(2), isDecimal);
        String relRegionName = ExcelParseUtils.changeCellToString(row.getCell(3), isDecimal);
        String idNumber = ExcelParseUtils.changeCellToString(row.getCell(5), isDecimal);
        String phoneNumber = ExcelParseUtils.changeCellToString(row.getCell(6), isDecimal);
        String sexNo = ExcelParseUtils.changeCellToString(row.getCell(7), isDecimal);
        String birth = ExcelParseUtils.changeCellToString(row.getCell(8), isDecimal);
        String entryTime = ExcelParseUtils.changeCellToString(row.getCell(10), isDecimal);
        String departureDate = ExcelParseUtils.changeCellToString(row.getCell(11), isDecimal);
        String basicWage = ExcelParseUtils.changeCellToString(row.getCell(12), isDecimal);
        // 人员类型
        String personnelType = ExcelParseUtils.changeCellToString(row.getCell(13), isDecimal);
        // 品牌
        String brandName = ExcelParseUtils.changeCellToString(row.getCell(14), isDecimal);
        // Name, position, store and personnel type are the only unconditionally required columns.
        // The other columns are checked only when filled in.
        if (StringUtils.isBlank(manName)) {
            manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manImportBO.setDesc("业务员名称不能为空");
            logger.error("业务员名称不能为空,manName={}", manName);
            failBOs.add(manImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(busiPost)) {
            manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manImportBO.setDesc("业务员岗位不能为空");
            logger.error("业务员岗位不能为空,manName={}", manName);
            failBOs.add(manImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(relRegionName)) {
            manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manImportBO.setDesc("适用门店不能为空");
            logger.error("适用门店不能为空,manName={}", manName);
            failBOs.add(manImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(personnelType)) {
            manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manImportBO.setDesc("人员类型不能为空");
            logger.error("人员类型不能为空,manName={}", manName);
            failBOs.add(manImportBO);
            return "fail";
        }
        // The "must not be Chinese" checks reject a value containing even one CJK character. For
        // example, an id number of "11010119900101123X" passes, and "1101号" fails.
        if (StringUtils.isNotBlank(idNumber)) {
            boolean isSr = pat.matcher(idNumber).find();
            // 是否存在中文
            if (isSr) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("证件号码不能为中文");
                logger.error("证件号码不能为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(phoneNumber)) {
            boolean isSrPho = pat.matcher(phoneNumber).find();
            if (isSrPho) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("电话号码不能为中文");
                logger.error("电话号码不能为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        // The opposite rule: sex must contain at least one CJK character, so "M" is rejected. Any
        // CJK text passes here, and setValue then maps everything other than "男" to "1".
        if (StringUtils.isNotBlank(sexNo)) {
            boolean isSrSexno = pat.matcher(sexNo).find();
            if (!isSrSexno) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("性别必须为中文");
                logger.error("性别必须为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(birth)) {
            boolean isSrBirth = pat.matcher(birth).find();
            if (isSrBirth) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("出生日期不能为中文");
                logger.error("出生日期不能为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(entryTime)) {
            boolean isSrentryTime = pat.matcher(entryTime).find();
            if (isSrentryTime) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("入职日期不能为中文");
                logger.error("入职日期不能为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(departureDate)) {
            boolean isSrDepartureDate = pat.matcher(departureDate).find();
            if (isSrDepartureDate) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("离职日期不能为中文");
                logger.error("离职日期不能为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(basicWage)) {
            boolean isSrBasicWage = pat.matcher(basicWage).find();
            if (isSrBasicWage) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("基本工资不能为中文");
                logger.error("基本工资不能为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
            // Parsing here means the BigDecimal constructor in setValue cannot throw for this row.
            // For example, "3500.50" passes and "3,500" fails.
            try {
                new BigDecimal(basicWage);
            } catch (NumberFormatException e) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("基本工资格式错误");
                logger.error("基本工资格式错误,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        // personnelType is known to be non-blank here, since the blank case returned earlier.
        if (StringUtils.isNotBlank(personnelType)) {
            boolean isSrPersonneType = pat.matcher(personnelType).find();
            if (!isSrPersonneType) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("人员类型必须为中文");
                logger.error("人员类型必须为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        // Compared after trimming, which matches the trim used by setPersonnelTypeValue and the
        // index checks.
        if (!Arrays.asList(perTypes).contains(personnelType.trim())) {
            manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manImportBO.setDesc("人员类型填写错误，超过规定范围");
            logger.error("人员类型填写错误，超过规定范围,manName={}", manName);
            failBOs.add(manImportBO);
            return "fail";
        }
        // When a brand is given, it must contain a CJK character before it is ever looked up in
        // the database.
        if (StringUtils.isNotBlank(brandName)) {
            boolean isSrBrandName = pat.matcher(brandName).find();
            if (!isSrBrandName) {
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("品牌必须为中文");
                logger.error("品牌必须为中文,manName={}", manName);
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        // 业务岗位填写错误
        if (!Arrays.asList(salmanBusiPosition).contains(busiPost.trim())) {
            manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            manImportBO.setDesc("业务岗位填写错误，超过规定范围");
            logger.error("业务岗位填写错误，超过规定范围,manName={}", manName);
            failBOs.add(manImportBO);
            return "fail";
        }

        // 人员和业务员是否匹配
        String busiPostPerson = this.checkBusiPerson(busiPost, personnelType, row, failBOs);
        if (StringUtils.isNotBlank(busiPostPerson)) {
            return "fail";
        }
        // 品牌和业务匹配
        String brandBusi = this.checkBrandBusi(busiPost, brandName, row, failBOs);
        if (StringUtils.isNotBlank(brandBusi)) {
            return "fail";
        }
        // 终端人员必填字段
        String personTypeSex = this.checkPersonSex(personnelType, sexNo, phoneNumber, birth, entryTime, row, failBOs);
        if (StringUtils.isNotBlank(personTypeSex)) {
            return "fail";
        }
        return null;
    }

    /**
     * 终端人员必填字段
     */
    private String checkPersonSex(String personnelType, String sexNo, String phoneNumber,
                                  String birth, String entryTime, Row row, List<SalesmanImportCommBO> failBOs) {
        // Only the first personnel type makes sex, phone, birth date and entry time required.
        // Every other type passes regardless.
        if (personnelType.trim().equals(perTypes[0])) {
            if (StringUtils.isBlank(sexNo) || StringUtils.isBlank(phoneNumber) || StringUtils.isBlank(birth) || StringUtils.isBlank(entryTime)) {
                SalesmanImportCommBO manImportBO = new SalesmanImportCommBO();
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("性别,电话,出生日期,入职时间必填");
                logger.error("性别,电话,出生日期,入职时间必填,manName={}", ExcelParseUtils.changeCellToString(row.getCell(1), false));
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        return null;
    }

    /**
     * 品牌和业务匹配
     */
    private String checkBrandBusi(String busiPost, String brandName, Row row, List<SalesmanImportCommBO> failBOs) {
        // 业务岗位是厂商促销员，临时促销员，共建促销员 品牌必填
        if (busiPost.trim().equals(salmanBusiPosition[5]) || busiPost.trim().equals(salmanBusiPosition[6]) || busiPost.trim().equals(salmanBusiPosition[8])) {
            // Positions 5, 6 and 8 (the three promoter positions) need a brand name. The brand's
            // existence is checked later, in call().
            if (StringUtils.isBlank(brandName)) {
                SalesmanImportCommBO manImportBO = new SalesmanImportCommBO();
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("品牌必填");
                logger.error("品牌必填,manName={}", ExcelParseUtils.changeCellToString(row.getCell(1), false));
                failBOs.add(manImportBO);
                return "fail";
            }
        }
        return null;
    }

    /**
     * 人员和业务匹配
     */
    private String checkBusiPerson(String busiPost, String personnelType, Row row, List<SalesmanImportCommBO> failBOs) {

        // Types 0 to 3 accept every position except 5 and 8. Type 4 accepts only 5, 6 and 8, so
        // position 6 (temporary promoter) is valid for every type. For example, the terminal type
        // with the manufacturer-promoter position is rejected as a mismatch.
        if (personnelType.trim().equals(perTypes[0]) || personnelType.trim().equals(perTypes[1])
                || personnelType.trim().equals(perTypes[2]) || personnelType.trim().equals(perTypes[3])) {
            // 人员类型是终端人员，移动人员，专业公司人员，社渠人员，业务岗位只能是店长,副店长,收银，仓管，店员，临时促销员，移动人员，移动台席人员
            if (!(busiPost.trim().equals(salmanBusiPosition[0]) || busiPost.trim().equals(salmanBusiPosition[1])
                    || busiPost.trim().equals(salmanBusiPosition[2]) || busiPost.trim().equals(salmanBusiPosition[3])
                    || busiPost.trim().equals(salmanBusiPosition[4]) || busiPost.trim().equals(salmanBusiPosition[6])
                    || busiPost.trim().equals(salmanBusiPosition[7]) || busiPost.trim().equals(salmanBusiPosition[9]))
            ) {
                SalesmanImportCommBO manImportBO = new SalesmanImportCommBO();
                manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                manImportBO.setDesc("业务岗位和人员岗位不匹配");
                logger.error("业务岗位和人员岗位不匹配,manName={}", ExcelParseUtils.changeCellToString(row.getCell(1), false));
                failBOs.add(manImportBO);
                return "fail";
            }
        } else {
            // checkParams has already limited personnelType to perTypes, so this else branch is
            // reached only for index 4, and this test always holds there.
            if (personnelType.trim().equals(perTypes[4])) {
                // 人员类型是厂商人员，业务岗位只能是厂商促销员，临时促销员，共建促销员
                if (!busiPost.trim().equals(salmanBusiPosition[5]) && !busiPost.trim().equals(salmanBusiPosition[6]) && !busiPost.trim().equals(salmanBusiPosition[8])) {
                    SalesmanImportCommBO manImportBO = new SalesmanImportCommBO();
                    manImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                    manImportBO.setDesc("业务岗位和人员岗位不匹配");
                    logger.error("业务岗位和人员岗位不匹配,manName={}", ExcelParseUtils.changeCellToString(row.getCell(1), false));
                    failBOs.add(manImportBO);
                    return "fail";
                }
            }
        }
        return null;
    }


    /**
     * A blank name returns null without a query. Otherwise the trimmed name is sent as a
     * one-element title list, and the first store is used when several share that title.
     */
    private OrganisationPO checkRelRegionName(String relRegionName) {
        if (StringUtils.isNotBlank(relRegionName)) {
            List<String> titleList = new ArrayList<>();
            titleList.add(relRegionName.trim());
            List<OrganisationPO> organisationPOS = organizationMapper.selectStoresByStoreName(titleList);
            if (CollectionUtils.isNotEmpty(organisationPOS)) {
                return organisationPOS.get(0);
            }
        }
        return null;
    }
}
