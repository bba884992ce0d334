/*
 * Checks one spreadsheet row that describes a store organisation and turns it into an import
 * entry, as a Callable task. call first runs checkParams over the single cells. It then checks the
 * title for repeats within the batch, using a set shared under a class-level lock, and in the
 * database. It finds the parent organisation by name, checks the corporate store id and province
 * code against that parent, and verifies the city and district codes with checkCode. Each
 * rejection adds one entry, holding the 1-based row number and a message, to the fail list and
 * makes call return "". An accepted row is filled by setValue and setCodeValue, added to the
 * success list, and makes call return null.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.po.CodeAreaPO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.user.bo.OrgImportCommBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.quanovio.authority.util.ExcelParseUtils.changeCellToString;

/**
 * One instance handles one row. The lists and sets passed to the constructor may be shared by many
 * instances. The only coordination in this class is the lock on the class object around the title
 * set in call; the other collections are written without it.
 */
public class BatchParseOrgCallableService implements Callable<String> {

    private static final Logger logger = LoggerFactory
            .getLogger(BatchParseOrgCallableService.class);

    Row row;
    /**
     * A row that runs call to the end lands in exactly one of these two lists. Every rejection
     * path adds a single entry to failSyncList and returns before the one add to successSyncList
     * at the end of call.
     */
    List<OrgImportCommBO> successSyncList;
    List<OrgImportCommBO> failSyncList;
    /**
     * Holds titles with all spaces removed. A title is claimed here before the database, parent
     * and area checks run, so it stays claimed even when its row fails later. A second row with
     * the same title is then rejected as a repeat.
     */
    Set<String> orgImportSetSync;
    /**
     * Gets the parent organisation's province code for each row whose parent is found. This
     * happens before the corporate store id and province comparison checks, so the set can also
     * hold codes of rows that are rejected afterwards.
     */
    Set<String> provinceCodeSet;
    /**
     * Used here only for its size, which is copied as text into totalNum of each accepted entry.
     */
    List<Row> rows;
    OrganizationMapper organizationMapper;
    AreaMapper areaMapper;

    private static String regEx = "[\\u4e00-\\u9fa5]";
    /**
     * Matches a single character in the range U+4E00 to U+9FA5, the common CJK ideographs.
     * checkParams always calls find(), so one such character anywhere in a cell is enough. That
     * one character either rejects a cell that may not hold Chinese or satisfies a cell that must.
     */
    private static Pattern pat = Pattern.compile(regEx);
    /**
     * Split on the two-character separator "&!", which gives eight entries: A, A+, 123, 123, B,
     * 123, C, D. setValue stores "0" plus (index + 1). indexOf returns the first match, so "123"
     * always becomes "03". "B" becomes "05", "C" becomes "07" and "D" becomes "08".
     */
    private final String[] arrayStoreType = "A&!A+&!123&!123&!B&!123&!C&!D".split("&!");
    /**
     * Five entries, stored by setValue as codes "01" to "05". The entry at index 3 brings in the
     * extra SCM rules in checkCustomerNoIsSelf and checkCustomNoAttr. The entries at index 2 and 4
     * bring in only the 1-or-2 prefix rule for the SCM customer number.
     */
    private final String[] arrayisSelf = "统一供货厅&!外部自营厅&!移动合作厅&!终端自营厅&!专业公司合作厅".split("&!");
    /**
     * Seven entries. setValue stores them as "01" to "07" by list position, so the fifth entry,
     * "校园", becomes "05".
     */
    private final String[] arrayBusiness = "居民区&!手机通讯街&!商业街&!商务区&!校园&!交通枢纽&!其他".split("&!");

    public BatchParseOrgCallableService(Row row
            , List<Row> rows
            , List<OrgImportCommBO> successSyncList
            , List<OrgImportCommBO> failSyncList
            , Set<String> orgImportSetSync
            , Set<String> provinceCodeSet
            , OrganizationMapper organizationMapper
            , AreaMapper areaMapper) {
        this.row = row;
        this.rows = rows;
        this.successSyncList = successSyncList;
        this.failSyncList = failSyncList;
        this.orgImportSetSync = orgImportSetSync;
        this.provinceCodeSet = provinceCodeSet;
        this.organizationMapper = organizationMapper;
        this.areaMapper = areaMapper;
    }

    @Override
    public String call() throws Exception {
        String title = changeCellToString(row.getCell(1), false);
        String parentName = changeCellToString(row.getCell(3), false);
        // The raw province cell, untrimmed. It is compared as-is with the parent's province code
        // further down, while setValue stores a copy with spaces removed.
        String provinceCode = changeCellToString(row.getCell(21), false);
        // checkParams records its own failure entry, so a non-null result only needs to end the
        // row here. Passing also guarantees that title is not blank before replaceAll runs on it
        // below.
        String checkRsp = checkParams(row, failSyncList);
        if (null != checkRsp) {
            return "";
        }
        // The contains test and the add happen in one block under the class lock. Two rows with
        // the same title, processed at the same time by different instances, therefore cannot both
        // pass. The first to take the lock claims the title, and the other gets the repeat
        // message.
        synchronized (BatchParseOrgCallableService.class) {
            if (orgImportSetSync.contains(title.replaceAll(" ", ""))) {
                OrgImportCommBO orgBO = new OrgImportCommBO();
                orgBO.setDesc("公司名称重复");
                orgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failSyncList.add(orgBO);
                logger.error("公司名称重复：title={}", title);
                return "";
            }
            orgImportSetSync.add(title.replaceAll(" ", ""));
        }
        // The in-batch set above holds the title with all spaces removed, as the database lookup
        // does, so "A B" and "AB" count as the same title.
        String checkRepeatRsp = checkRepeatParams(title);
        // Any organisation already stored under the space-free title rejects the row, even though
        // this row's title has just been claimed in the batch set.
        if (StringUtils.isNotBlank(checkRepeatRsp)) {
            OrgImportCommBO userBO = new OrgImportCommBO();
            userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            userBO.setDesc("平台已存在该公司名称");
            failSyncList.add(userBO);
            logger.error("平台已存在该公司名称：title={}", title);
            return "";
        }
        // The parent is looked up by its trimmed name. If several organisations share that name,
        // the first one returned is used. Its orgId, tenantId and province code feed the checks
        // and fields that follow.
        OrganisationPO organisationPO = checkParent(parentName);
        if (null == organisationPO) {
            OrgImportCommBO userBO = new OrgImportCommBO();
            userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            userBO.setDesc("上级公司不存在");
            logger.error("上级公司不存在：title={}", title);
            failSyncList.add(userBO);
            return "";
        }

        String provinceCode1 = organisationPO.getProvinceCode();

        provinceCodeSet.add(provinceCode1);

        // The corporate store id is checked against the database only when the parent's province
        // code is 240000; for any other province no such lookup is made. This test runs before the
        // province comparison, so a row can be rejected for its store id first.
        if ("240000".equals(provinceCode1)) {
            String corpStoreId = checkCorpStoreId(row);
            if (StringUtils.isNotBlank(corpStoreId)) {
                OrgImportCommBO userBO = new OrgImportCommBO();
                userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                userBO.setDesc("集团门店编码不能重复(山东)");
                logger.error("集团门店编码不能重复(山东)：title={}", title);
                failSyncList.add(userBO);
                return "";
            }
        }

        // An exact string match between the parent's code and the cell text as read. A cell
        // holding "240000 " with a trailing space therefore fails here, even though setValue would
        // strip the space.
        if (!organisationPO.getProvinceCode().equals(provinceCode)) {
            OrgImportCommBO userBO = new OrgImportCommBO();
            userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            userBO.setDesc("省份编码和上级省份编码不一致");
            logger.error("省份编码和上级省份编码不一致：title={}", title);
            failSyncList.add(userBO);
            return "";
        }

        OrgImportCommBO successOrgBO = new OrgImportCommBO();
        // totalNum is the number of rows in the whole sheet list, not a count of accepted rows.
        successOrgBO.setTotalNum(String.valueOf(rows.size()));


        // Must run before setCodeValue. On success, checkCode writes the city and district codes
        // into successOrgBO, and setCodeValue reads them to pick the area code.
        String isSuccess = checkCode(row, successOrgBO, failSyncList);
        if (StringUtils.isNotBlank(isSuccess)) {
            return "";
        }

        // setValue fills in the cells, parent id and tenant, including provinceCode. setCodeValue
        // must run after it and after checkCode, because it needs the district, city and province
        // codes that these two set.
        setValue(successOrgBO, row, organisationPO);
        setCodeValue(successOrgBO);
        successSyncList.add(successOrgBO);
        return null;
    }

    /**
     * Country is fixed to "中国" with code "1". areaCode takes the most specific code present:
     * district, then city, then province. On the path from call, checkParams has already rejected
     * a blank district code and checkCode has stored it, so areaCode always ends up equal to the
     * district code.
     */
    private void setCodeValue(OrgImportCommBO successOrgBO) {
        successOrgBO.setCountryName("中国");
        successOrgBO.setCountryCode("1");

        if (StringUtils.isNotBlank(successOrgBO.getDistrictCode())) {
            successOrgBO.setAreaCode(successOrgBO.getDistrictCode());
        } else if (StringUtils.isNotBlank(successOrgBO.getCityCode())) {
            successOrgBO.setAreaCode(successOrgBO.getCityCode());
        } else if (StringUtils.isNotBlank(successOrgBO.getProvinceCode())) {
            successOrgBO.setAreaCode(successOrgBO.getProvinceCode());
        }

    }

    /**
     * Copies the row's cells into successOrgBO and converts the coded ones. It relies on
     * checkParams having passed first. Required cells were checked non-blank. Store type, store
     * kind and business circle type were checked as exact list entries, which keeps every indexOf
     * below at 0 or more.
     */
    private void setValue(OrgImportCommBO successOrgBO, Row row, OrganisationPO organisationPO) {
        boolean isDecimal = false;
        String title = changeCellToString(row.getCell(1), isDecimal);//boss公司名称*
        String alias = changeCellToString(row.getCell(2), isDecimal);//boss公司简称
        String storeType = changeCellToString(row.getCell(4), isDecimal);//门店类别*
        String channelId = changeCellToString(row.getCell(6), isDecimal);//渠道编号（亚信）
        String corpStoreId = changeCellToString(row.getCell(7), isDecimal);//集团门店编码，0或长度19位*
        String isSelf = changeCellToString(row.getCell(8), isDecimal);//门店类型(非SCM门店)
        String status = changeCellToString(row.getCell(9), isDecimal);//是否启用*

        String closeDate = changeCellToString(row.getCell(10), isDecimal);//关闭日期

        String orgPhone = changeCellToString(row.getCell(11), isDecimal);//电话号码
        String principalName = changeCellToString(row.getCell(12), isDecimal);//负责人*
        String orgAddr = changeCellToString(row.getCell(13), isDecimal);//地址*
        String faxNo = changeCellToString(row.getCell(14), isDecimal);//传真号码

        String bankName = changeCellToString(row.getCell(15), isDecimal);//银行名称
        String bankAccount = changeCellToString(row.getCell(16), isDecimal);//银行账号
        String remark = changeCellToString(row.getCell(17), isDecimal);//备注
        String saleCycleDays = changeCellToString(row.getCell(18), isDecimal);//销量周期天数

        String invoicingNo = changeCellToString(row.getCell(19), isDecimal);//开票编号
        String isCallchargePool = changeCellToString(row.getCell(20), isDecimal);//是否要话费资金池

        String provinceCode = changeCellToString(row.getCell(21), isDecimal);//省份代码*

        String districtDivide = changeCellToString(row.getCell(27), isDecimal);//区县内部划分*
        String managerName = changeCellToString(row.getCell(28), isDecimal);//零售经理*
        String totalStoreNo = changeCellToString(row.getCell(29), isDecimal);//总店编号
        String scmSaleOrg = changeCellToString(row.getCell(30), isDecimal);//SCM销售组织
        String scmSaleOffice = changeCellToString(row.getCell(31), isDecimal);//SCM销售办公室
        String scmCustomerNo = changeCellToString(row.getCell(32), isDecimal);//SCM客户编号
        String storeLongitude = changeCellToString(row.getCell(33), isDecimal);//门店经度
        String storeLatitude = changeCellToString(row.getCell(34), isDecimal);//门店维度
        String isPhysical = changeCellToString(row.getCell(35), isDecimal);//是否实体门店*
        // storeArea and salesArea are read with the decimal flag set, unlike the other cells here.
        // storeArea is stored as that text, while salesArea is turned into a BigDecimal below.
        String storeArea = changeCellToString(row.getCell(36), true);//门店正厅面积*
        String isAudit = changeCellToString(row.getCell(38), isDecimal);//是否稽核
        String bossCityCode = changeCellToString(row.getCell(41), isDecimal);//BOSS地市编码
        String bossCityName = changeCellToString(row.getCell(42), isDecimal);//BOSS地市名称
        String bossDistrictCode = changeCellToString(row.getCell(43), isDecimal);//BOSS区县编码
        String bossDistrictName = changeCellToString(row.getCell(44), isDecimal);//BOSS区县名称
        String bossShopCode = changeCellToString(row.getCell(45), isDecimal);//BOSS门店编码
        String bossShopName = changeCellToString(row.getCell(46), isDecimal);//BOSS门店名称
        String openDate = changeCellToString(row.getCell(48), isDecimal);//开店日期*
        String isSynScm = changeCellToString(row.getCell(49), isDecimal);//是否同步SCM*
        String customerName = changeCellToString(row.getCell(50), isDecimal);//客户名称
        String customerCode = changeCellToString(row.getCell(51), isDecimal);//客户编码
        String businessCircleType = changeCellToString(row.getCell(53), isDecimal);//商圈类型*
        String salesArea = changeCellToString(row.getCell(54), true);//终端区销售面积*
        String isNewretailStore = changeCellToString(row.getCell(55), isDecimal);//是否新零售门店*
        String isRecBossSales = changeCellToString(row.getCell(56), isDecimal);//是否接受boss销单
        String isRecBossStock = changeCellToString(row.getCell(57), isDecimal);//是否接受boss库存
        String isSyncBossStock = changeCellToString(row.getCell(58), isDecimal);//是否同步boss库存
        String salesRecEdit = changeCellToString(row.getCell(59), isDecimal);//销单接受是否编辑

        successOrgBO.setSalesRecEdit(salesRecEdit);
        successOrgBO.setIsRecBossSales(isRecBossSales);
        successOrgBO.setIsRecBossStock(isRecBossStock);
        successOrgBO.setIsSyncBossStock(isSyncBossStock);
        // Apache POI row indexes start at zero, so adding one gives the row number a user sees.
        // For example, index 4 is reported as row 5. Every failure entry in this class uses the
        // same rule.
        successOrgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
        successOrgBO.setTitle(title);
        successOrgBO.setAlias(alias);
        successOrgBO.setParentId(organisationPO.getOrgId());

        if (StringUtils.isNotBlank(storeType)) {
            List<String> stringList = Arrays.asList(arrayStoreType);
            // checkisContain accepted only an exact list entry, so trimming changes nothing here.
            // For example, "A+" is at index 1 and becomes "02".
            successOrgBO.setStoreType("0" + String.valueOf(stringList.indexOf(storeType.trim()) + 1));
        }

        successOrgBO.setChannelId(channelId.trim());

        if (StringUtils.isNotBlank(isSelf)) {
            List<String> stringList = Arrays.asList(arrayisSelf);
            // Spaces are removed, giving the same form that checkParams validated. For example,
            // the entry at index 3 becomes "04".
            successOrgBO.setIsSelf("0" + String.valueOf(stringList.indexOf(isSelf.replaceAll(" ", "")) + 1));
        }


        // "是" becomes status 0 and anything else becomes 1. checkParams only requires some Chinese
        // character here, so any other Chinese text is stored as 1. The mapping is the reverse of
        // the yes/no flags below, where "是" gives "1".
        successOrgBO.setStatus(Integer.parseInt(status.trim().equals("是") ? "0" : "1"));

        successOrgBO.setCloseDate(closeDate);
        successOrgBO.setOrgPhone(orgPhone);
        successOrgBO.setPrincipalName(principalName);
        successOrgBO.setOrgAddr(orgAddr);
        successOrgBO.setFaxNo(faxNo);
        // The bank fields and the customer fields are set only when non-blank, so blank cells
        // leave them unset. Phone, fax, remark and the like are copied as read, blank or not.
        if (StringUtils.isNotBlank(bankName)) {
            successOrgBO.setBankName(bankName);
        }
        if (StringUtils.isNotBlank(bankAccount)) {
            successOrgBO.setBankAccount(bankAccount);
        }
        successOrgBO.setRemark(remark);
        // Blank gives null. Any other value must parse as an int, which checkParams has already
        // checked.
        successOrgBO.setSaleCycleDays(StringUtils.isBlank(saleCycleDays.trim()) ? null : Integer.parseInt(saleCycleDays.trim()));
        successOrgBO.setInvoicingNo(invoicingNo);
        successOrgBO.setIsCallchargePool(isCallchargePool);
        if (StringUtils.isNotBlank(provinceCode)) {
            // Spaces are removed before storing. This is the value setCodeValue falls back to when
            // the city and district codes are blank.
            successOrgBO.setProvinceCode(provinceCode.replaceAll(" ", ""));
        }
        successOrgBO.setDistrictDivide(districtDivide);
        successOrgBO.setManagerName(managerName);
        successOrgBO.setTotalStoreNo(totalStoreNo);
        successOrgBO.setScmSaleOrg(scmSaleOrg);
        successOrgBO.setScmSaleOffice(scmSaleOffice);
        successOrgBO.setScmCustomerNo(scmCustomerNo);
        successOrgBO.setStoreLatitude(storeLatitude);
        successOrgBO.setStoreLongitude(storeLongitude);

        // The yes/no cells become "1" for exactly "是" after trimming and "0" for anything else,
        // including a blank isAudit. isPhysical and isNewretailStore have passed checkParams only
        // by containing some Chinese character, so any other Chinese text becomes "0".
        successOrgBO.setIsPhysical(isPhysical.trim().equals("是") ? "1" : "0");
        successOrgBO.setIsAudit(isAudit.trim().equals("是") ? "1" : "0");
        successOrgBO.setBossCityCode(bossCityCode);
        successOrgBO.setBossCityName(bossCityName);
        successOrgBO.setBossDistrictCode(bossDistrictCode);
        successOrgBO.setBossDistrictName(bossDistrictName);
        successOrgBO.setBossShopCode(bossShopCode);
        successOrgBO.setBossShopName(bossShopName);
        successOrgBO.setOpenDate(openDate);
        successOrgBO.setIsSynScm(isSynScm.trim().equals("是") ? "1" : "0");
        if (StringUtils.isNotBlank(customerName)) {
            successOrgBO.setCustomerName(customerName);
        }
        if (StringUtils.isNotBlank(customerCode)) {
            successOrgBO.setCustomerCode(customerCode);
        }
        // batchSource, type and isvirtual are set to the same constants for every imported row,
        // whatever the cells hold.
        successOrgBO.setBatchSource("0");
        // checkParams required this cell to be exactly "0" or 19 digits as read, so removing
        // spaces leaves the value as validated.
        successOrgBO.setCorpStoreId(corpStoreId.replaceAll(" ", ""));
        if (StringUtils.isNotBlank(businessCircleType)) {
            List<String> stringList = Arrays.asList(arrayBusiness);
            // The value was matched exactly against the list, so trim does not change the index.
            // Position plus one, with a "0" prefix, gives "01" to "07".
            successOrgBO.setBusinessCircleType("0" + String.valueOf(stringList.indexOf(businessCircleType.trim()) + 1));
        }
        if (StringUtils.isNotBlank(salesArea)) {
            // checkParams has already checked that this text, read the same way, parses as a
            // decimal.
            successOrgBO.setSalesArea(new BigDecimal(salesArea.trim()));
        }
        successOrgBO.setIsNewretailStore(isNewretailStore.trim().equals("是") ? "1" : "0");
        successOrgBO.setType("5");
        // The new organisation takes its tenant from the parent found by name, not from any cell
        // in the row.
        successOrgBO.setTenantId(organisationPO.getTenantId());
        successOrgBO.setIsvirtual(1);
        successOrgBO.setStoreArea(storeArea);

    }

    /**
     * Returns "fail" after recording one entry, or null after storing both codes. Both lookups run
     * before either result is tested. Codes are trimmed for the lookups and names are trimmed for
     * the comparison, but the codes stored on success are the cell text as read.
     */
    private String checkCode(Row row, OrgImportCommBO successOrgBO, List<OrgImportCommBO> failBOs) {
        String cityCode = changeCellToString(row.getCell(23), false);
        String cityName = changeCellToString(row.getCell(24), false);
        String districtCode = changeCellToString(row.getCell(25), false);
        String districtName = changeCellToString(row.getCell(26), false);
        CodeAreaPO cityPO = areaMapper.selectAreaByAreaId(cityCode.trim());
        CodeAreaPO districtPO = areaMapper.selectAreaByAreaId(districtCode.trim());

        if (null == cityPO) {
            OrgImportCommBO orgBO = new OrgImportCommBO();
            orgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgBO.setDesc("地市编码不存在");
            logger.error("地市编码不存在：cityCode={}", cityCode);
            failBOs.add(orgBO);
            return "fail";
        }
        if (null == districtPO) {
            OrgImportCommBO orgBO = new OrgImportCommBO();
            orgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgBO.setDesc("区县编码不存在");
            logger.error("区县编码不存在：districtCode={}", districtCode);
            failBOs.add(orgBO);
            return "fail";
        }
        // The trimmed city name from the sheet must equal the stored area name exactly; the
        // district name is checked the same way below. A name that is right but spelled with
        // different spacing inside it still fails.
        if (!cityPO.getAreaName().equals(cityName.trim())) {
            OrgImportCommBO orgBO = new OrgImportCommBO();
            orgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgBO.setDesc("地市编码和地市名称不匹配");
            logger.error("地市编码和地市名称不匹配：cityName={}", cityName);
            failBOs.add(orgBO);
            return "fail";
        }
        if (!districtPO.getAreaName().equals(districtName.trim())) {
            OrgImportCommBO orgBO = new OrgImportCommBO();
            orgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgBO.setDesc("区县编码和区县名称不匹配");
            logger.error("区县编码和区县名称不匹配：districtName={}", districtName);
            failBOs.add(orgBO);
            return "fail";
        }
        successOrgBO.setCityCode(cityCode);
        successOrgBO.setDistrictCode(districtCode);
        return null;
    }

    /**
     * Returns "fail" when at least one organisation already carries this trimmed corporate store
     * id. "0" is never looked up, so any number of stores may carry it. The mapper takes a list,
     * which here always holds one id.
     */
    private String checkCorpStoreId(Row row) {
        String corpStoreId = changeCellToString(row.getCell(7), false);
        List<String> corpStoreIdList = new ArrayList<>();
        String newCorpStoreId = corpStoreId.trim();
        if ("0".equals(newCorpStoreId)) {
            return null;
        }
        corpStoreIdList.add(newCorpStoreId);
        List<OrganisationPO> organisationPOS = organizationMapper.selectStoresByCorpStoreId(corpStoreIdList);
        if (CollectionUtils.isNotEmpty(organisationPOS)) {
            return "fail";
        }
        return null;
    }

    /**
     * Returns the first organisation whose name matches the trimmed parent name, or null when none
     * does.
     */
    private OrganisationPO checkParent(String parentName) {
        List<String> titleList = new ArrayList<>();
        titleList.add(parentName.trim());
        List<OrganisationPO> organisationPOS = organizationMapper.selectStoresByStoreName(titleList);
        if (!CollectionUtils.isEmpty(organisationPOS)) {
            return organisationPOS.get(0);
        }
        return null;
    }

    /**
     * Any organisation id found under the space-free title counts as a clash and returns "fail".
     */
    private String checkRepeatParams(String title) {
        title = title.replaceAll(" ", "");
        List<Long> orgIds = organizationMapper.selectOrganisationByTitle(title);
        if (CollectionUtils.isNotEmpty(orgIds)) {
            return "fail";
        }
        return null;
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, so a row with several
     * problems reports only the first one. The order is the four 0/1 flags, required cells and
     * lengths, the Chinese-character rules, list membership, the SCM rules, and then open date,
     * customer code and areas. Each call adds at most one entry to failBOs.
     */
    private String checkParams(Row row, List<OrgImportCommBO> failBOs) {
        OrgImportCommBO orgImportBO = new OrgImportCommBO();
        boolean isDecimal = false;
        String title = changeCellToString(row.getCell(1), isDecimal);//boss公司名称*
        String parentId = changeCellToString(row.getCell(3), isDecimal);//上级公司*
        String storeType = changeCellToString(row.getCell(4), isDecimal);//门店类别*
        String areaCode = changeCellToString(row.getCell(5), isDecimal);//地区信息*
        String channelId = changeCellToString(row.getCell(6), isDecimal);//渠道编号（亚信）
        String corpStoreId = changeCellToString(row.getCell(7), isDecimal);//集团门店编码，0或长度19位*
        String isSelf = changeCellToString(row.getCell(8), isDecimal);//门店类型(非SCM门店)*
        String status = changeCellToString(row.getCell(9), isDecimal);//是否启用*
        String orgPhone = changeCellToString(row.getCell(11), isDecimal);//电话号码*
        String principalName = changeCellToString(row.getCell(12), isDecimal);//负责人*
        String orgAddr = changeCellToString(row.getCell(13), isDecimal);//地址*
        String faxNo = changeCellToString(row.getCell(14), isDecimal);//传真号码
        String bankAccount = changeCellToString(row.getCell(16), isDecimal);//银行账号
        String saleCycleDays = changeCellToString(row.getCell(18), isDecimal);//销量周期天数
        String invoicingNo = changeCellToString(row.getCell(19), isDecimal);//开票编号

        String isCallchargePool = changeCellToString(row.getCell(20), isDecimal);//是否要话费资金池

        String provinceCode = changeCellToString(row.getCell(21), isDecimal);//省份代码*
        String provinceName = changeCellToString(row.getCell(22), isDecimal);//省份名称*

        String cityCode = changeCellToString(row.getCell(23), isDecimal);//地市编码*
        String cityName = changeCellToString(row.getCell(24), isDecimal);//地市名称*
        String districtCode = changeCellToString(row.getCell(25), isDecimal);//区县编码*
        String districtName = changeCellToString(row.getCell(26), isDecimal);//区县名称*

        String districtDivide = changeCellToString(row.getCell(27), isDecimal);//区县内部划分*
        String managerName = changeCellToString(row.getCell(28), isDecimal);//零售经理*
        String totalStoreNo = changeCellToString(row.getCell(29), isDecimal);//总店编号
        String scmSaleOrg = changeCellToString(row.getCell(30), isDecimal);//SCM销售组织
        String scmSaleOffice = changeCellToString(row.getCell(31), isDecimal);//SCM销售办公室
        String scmCustomerNo = changeCellToString(row.getCell(32), isDecimal);//SCM客户编号
        String storeLatitude = changeCellToString(row.getCell(33), isDecimal);//门店经度
        String storeLongitude = changeCellToString(row.getCell(34), isDecimal);//门店纬度
        String isPhysical = changeCellToString(row.getCell(35), isDecimal);//是否实体门店*
        String storeArea = changeCellToString(row.getCell(36), isDecimal);//门店正厅面积*
        String isAudit = changeCellToString(row.getCell(38), isDecimal);//是否稽核
        String bossCityCode = changeCellToString(row.getCell(41), isDecimal);//BOSS地市编码
        String bossDistrictCode = changeCellToString(row.getCell(43), isDecimal);//BOSS区县编码
        String bossShopCode = changeCellToString(row.getCell(45), isDecimal);//BOSS门店编码
        String openDate = changeCellToString(row.getCell(48), isDecimal);//开店日期*
        String isSynScm = changeCellToString(row.getCell(49), isDecimal);//是否同步SCM*
        changeCellToString(row.getCell(50), isDecimal);//客户名称
        String customerCode = changeCellToString(row.getCell(51), isDecimal);//客户编码
        String businessCircleType = changeCellToString(row.getCell(53), isDecimal);//商圈类型*
        String salesArea = changeCellToString(row.getCell(54), isDecimal);//终端区销售面积*
        String isNewretailStore = changeCellToString(row.getCell(55), isDecimal);//是否新零售门店*
        String isRecBossSales = changeCellToString(row.getCell(56), isDecimal);//是否接受boss销单
        String isRecBossStock = changeCellToString(row.getCell(57), isDecimal);//是否接受boss库存
        String isSyncBossStock = changeCellToString(row.getCell(58), isDecimal);//是否同步boss库存
        String salesRecEdit = changeCellToString(row.getCell(59), isDecimal);//销单接受是否编辑


        if (StringUtils.isNotBlank(salesRecEdit)) {
            // Accepts exactly "0" or "1". A non-blank value passes contains only if it is "1", "0"
            // or "10", and the equals test then rejects "10". For example, "1" passes, "01" fails
            // contains, and "10" fails equals. The next three flags use the same test.
            if (!"10".contains(salesRecEdit) || "10".equals(salesRecEdit)) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("销单接受是否编辑只能填0或1");
                logger.error("销单接受是否编辑：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }

        if (StringUtils.isNotBlank(isRecBossSales)) {
            if (!"10".contains(isRecBossSales) || "10".equals(isRecBossSales)) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("是否接受boss销单只能填0或1");
                logger.error("是否接受boss销单只能填0或1：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }

        if (StringUtils.isNotBlank(isRecBossStock)) {
            if (!"10".contains(isRecBossStock) || "10".equals(isRecBossStock)) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("是否接受boss库存只能填0或1");
                logger.error("是否接受boss库存只能填0或1：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }

        if (StringUtils.isNotBlank(isSyncBossStock)) {
            if (!"10".contains(isSyncBossStock) || "10".equals(isSyncBossStock)) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("是否同步boss库存只能填0或1");
                logger.error("是否同步boss库存只能填0或1：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }

        if (StringUtils.isNotBlank(isSelf)) {
            // The space-free form is what the blank, Chinese, list and SCM checks below see. For
            // example, an entry typed with a space inside it still matches its list entry.
            isSelf = isSelf.replaceAll(" ", "");
        }

        if (StringUtils.isBlank(title)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("公司名称不能为空");
            logger.error("公司名称不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        // Titles of up to 50 characters pass and 51 fails. length counts UTF-16 units, so each
        // common Chinese character counts as one.
        if (title.length() > 50) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("公司名称长度应小于50字符串");
            logger.error("公司名称长度应小于50字符串：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(parentId)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("上级不能为空");
            logger.error("上级不能为空：parentId={}", parentId);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(storeType)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("门店类别不能为空");
            logger.error("门店类别不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(areaCode)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("地区信息不能为空");
            logger.error("地区信息不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }

        if (StringUtils.isBlank(corpStoreId)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("集团门店编码不能为空");
            logger.error("集团门店编码不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(status)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("是否启用不能为空");
            logger.error("是否启用不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(orgPhone)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("电话号码不能为空");
            logger.error("电话号码不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(principalName)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("负责人不能为空");
            logger.error("负责人不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(orgAddr)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("地址不能为空");
            logger.error("地址不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        // Addresses of up to 100 characters pass and 101 fails.
        if (orgAddr.length() > 100) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("地址长度应小于100个字符串");
            logger.error("地址长度应小于100个字符串：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(provinceCode)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("省份代码不能为空");
            logger.error("省份代码不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(provinceName)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("省份名称不能为空");
            logger.error("省份名称不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(cityCode)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("地市代码不能为空");
            logger.error("地市代码不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(cityName)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("地市名称不能为空");
            failBOs.add(orgImportBO);
            logger.error("地市名称不能为空：title={}", title);
            return "fail";
        }
        if (StringUtils.isBlank(districtCode)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("区县编码不能为空");
            logger.error("区县编码不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(districtName)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("区县名称不能为空");
            logger.error("区县名称不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(districtDivide)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("区县内部划分不能为空");
            logger.error("区县内部划分不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(managerName)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("零售经理不能为空");
            logger.error("零售经理不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(isPhysical)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("是否实体门店不能为空");
            logger.error("是否实体门店不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(storeArea)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("门店正厅面积不能为空");
            logger.error("门店正厅面积不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(isSelf)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("门店类型不能为空");
            logger.error("门店类型不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(openDate)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("开店日期不能为空");
            logger.error("开店日期不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(isSynScm)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("是否同步SCM销单不能为空");
            logger.error("是否同步SCM销单不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(businessCircleType)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("商圈类型不能为空");
            logger.error("商圈类型不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(salesArea)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("终端区销售面积不能为空");
            logger.error("终端区销售面积不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isBlank(isNewretailStore)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("是否新零售门店不能为空");
            logger.error("是否新零售门店不能为空：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        // No entry in the store-type list holds a Chinese character, so this rejects such input
        // early with its own message, before checkisContain tests list membership.
        if (pat.matcher(storeType).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("门店类别不能为中文");
            logger.error("门店类别不能为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isNotBlank(channelId)) {
            if (pat.matcher(channelId).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("渠道编号（亚信）不能为中文");
                logger.error("渠道编号（亚信）不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }

        if (StringUtils.isNotBlank(corpStoreId)) {
            if (pat.matcher(corpStoreId).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("集团门店编码不能为中文");
                logger.error("集团门店编码不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }

        // The value must be "0" or exactly 19 digits.
        String trimCorpStoreId = corpStoreId;
        // The test is made on the cell text as read, not trimmed, so " 0", or a 19-digit id with a
        // trailing space, fails. checkCorpStoreId trims the id later and setValue removes spaces
        // from it.
        if (!"0".equals(trimCorpStoreId)) {
            if (!trimCorpStoreId.matches("\\d{19}")) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("集团门店编码应该是0或者19位长度数字");
                logger.error("集团门店编码应该是0或者19位长度数字：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        // Status must contain at least one Chinese character. setValue later treats only "是" as
        // enabled.
        if (!pat.matcher(status).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("是否启用必须为中文");
            logger.error("是否启用必须为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (pat.matcher(orgPhone).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("电话号码不能为中文");
            logger.error("电话号码不能为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isNotBlank(faxNo)) {
            if (pat.matcher(faxNo).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("传真号码不能为中文");
                logger.error("传真号码不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(bankAccount)) {
            if (pat.matcher(bankAccount).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("银行账号不能为中文");
                logger.error("银行账号不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        // When present, the cell must hold no Chinese and then parse as an int after trimming.
        // "30" passes, while "30.5" fails, and so does "3000000000", which is above the int range.
        // This is what lets setValue call Integer.parseInt without a further check.
        if (StringUtils.isNotBlank(saleCycleDays)) {
            if (pat.matcher(saleCycleDays).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("销量周期天数不能为中文");
                logger.error("销量周期天数不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
            if (!isNumber(saleCycleDays, true)) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("销量周期天数必须为整数");
                logger.error("销量周期天数必须为整数：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(invoicingNo)) {
            if (pat.matcher(invoicingNo).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("开票编号不能为中文");
                logger.error("开票编号不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(isCallchargePool)) {
            // Unlike most optional cells, a non-blank value here must contain Chinese rather than
            // avoid it. isAudit below follows the same rule.
            if (!pat.matcher(isCallchargePool).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("是否要话费资金池必须为中文");
                logger.error("是否要话费资金池必须为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }


        if (pat.matcher(provinceCode).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("省份代码不能为中文");
            logger.error("省份代码不能为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (pat.matcher(cityCode).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("地市代码不能为中文");
            logger.error("地市代码不能为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (pat.matcher(districtCode).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("区县编码不能为中文");
            logger.error("区县编码不能为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (pat.matcher(districtDivide).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("区县内部划分不能为中文");
            logger.error("区县内部划分不能为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isNotBlank(totalStoreNo)) {
            if (pat.matcher(totalStoreNo).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("总店编号不能为中文");
                logger.error("总店编号不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(scmSaleOrg)) {
            if (pat.matcher(scmSaleOrg).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("SCM销售组织不能为中文");
                logger.error("SCM销售组织不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(scmSaleOffice)) {
            if (pat.matcher(scmSaleOffice).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("SCM销售办公室不能为中文");
                logger.error("SCM销售办公室不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(scmCustomerNo)) {
            if (pat.matcher(scmCustomerNo).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("SCM客户编号不能为中文");
                logger.error("SCM客户编号不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(storeLatitude)) {
            if (pat.matcher(storeLatitude).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("门店经度不能为中文");
                logger.error("门店经度不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(storeLongitude)) {
            if (pat.matcher(storeLongitude).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("门店维度不能为中文");
                logger.error("门店维度不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }


        // isPhysical must contain at least one Chinese character. setValue then turns exactly "是"
        // into "1" and any other Chinese text into "0".
        if (!pat.matcher(isPhysical).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("是否实体门店必须为中文");
            logger.error("是否实体门店必须为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isNotBlank(storeArea)) {
            if (pat.matcher(storeArea).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("门店整厅面积不能为中文");
                logger.error("门店整厅面积不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(isAudit)) {
            if (!pat.matcher(isAudit).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("是否稽核必须为中文");
                logger.error("是否稽核必须为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(bossCityCode)) {
            if (pat.matcher(bossCityCode).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("BOSS地市编码不能为中文");
                logger.error("BOSS地市编码不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(bossDistrictCode)) {
            if (pat.matcher(bossDistrictCode).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("BOSS区县编码不能为中文");
                logger.error("BOSS区县编码不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }
        if (StringUtils.isNotBlank(bossShopCode)) {
            if (pat.matcher(bossShopCode).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("BOSS门店编码不能为中文");
                logger.error("BOSS门店编码不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }

        // Checked before list membership, so a value with no Chinese gets this message rather than
        // the list-entry one.
        if (!pat.matcher(isSelf).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("门店类型必须为中文");
            logger.error("门店类型必须为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }

        // Exact list membership. Only isSelf has had its spaces removed; storeType and
        // businessCircleType are compared as read, so a leading or trailing space makes them fail.
        String wrong = checkisContain(isSelf, storeType, businessCircleType, row, failBOs);
        if (StringUtils.isNotBlank(wrong)) {
            return "fail";
        }

        // Runs only after isSelf is known to be a list entry, which the index 2, 3 and 4 tests
        // inside rely on.
        String customerIsSelf = checkCustomerNoIsSelf(scmCustomerNo, isSelf, failBOs, row);
        if (StringUtils.isNotBlank(customerIsSelf)) {
            return "fail";
        }

        // isSynScm was checked non-blank earlier, so the trim and "是" comparisons inside work on a
        // present value.
        String scmCustomerAttr = checkCustomNoAttr(scmCustomerNo, isSelf, scmSaleOrg, row, failBOs, isSynScm);
        if (StringUtils.isNotBlank(scmCustomerAttr)) {
            return "fail";
        }


        if (pat.matcher(openDate).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("开店日期不能为中文");
            logger.error("开店日期不能为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (StringUtils.isNotBlank(customerCode)) {
            if (pat.matcher(customerCode).find()) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("客户编码不能为中文");
                logger.error("客户编码不能为中文：title={}", title);
                failBOs.add(orgImportBO);
                return "fail";
            }
        }

        if (!pat.matcher(businessCircleType).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("商圈类型必须为中文");
            logger.error("商圈类型必须为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (pat.matcher(salesArea).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("终端区销售面积不能为中文");
            logger.error("终端区销售面积不能为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        // Read again with the decimal flag set, as setValue reads it. isNumber with false accepts
        // anything BigDecimal parses, such as "12.5", "-3" or "1E2", and rejects "12,5".
        String decimalSalesArea = changeCellToString(row.getCell(54), true);
        if (StringUtils.isNotBlank(decimalSalesArea) && !isNumber(decimalSalesArea, false)) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("终端区销售面积必须为数字");
            logger.error("终端区销售面积必须为数字：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (!pat.matcher(isNewretailStore).find()) {
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("是否新零售门店必须为中文");
            logger.error("是否新零售门店必须为中文：title={}", title);
            failBOs.add(orgImportBO);
            return "fail";
        }


        return null;
    }

    /**
     * For the store kind at index 3, isSynScm must be exactly "是" after trimming, and the SCM
     * customer number and SCM sales organisation must both be non-blank. For any other kind, both
     * SCM fields are required only when isSynScm is "是".
     */
    private String checkCustomNoAttr(String scmCustomerNo, String isSelf, String scmSaleOrg, Row row, List<OrgImportCommBO> failBOs, String isSynScm) {
        OrgImportCommBO orgImportBO = new OrgImportCommBO();


        String isSelfNoSpace = isSelf.replaceAll(" ", "");
        List<String> isSelfList = Arrays.asList(arrayisSelf);
        if (isSelfNoSpace.equals(isSelfList.get(3))) {
            if (!isSynScm.trim().equals("是")) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("【是否同步SCM销单】必须选【是】");
                logger.error("【是否同步SCM销单】必须选【是】：title={}", changeCellToString(row.getCell(1), false));
                failBOs.add(orgImportBO);
                return "fail";
            }

            if (StringUtils.isBlank(scmCustomerNo) || StringUtils.isBlank(scmSaleOrg)) {
                orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                orgImportBO.setDesc("scm销售组织或scm客户编号不能为空");
                logger.error("scm销售组织或scm客户编号不能为空：title={}", changeCellToString(row.getCell(1), false));
                failBOs.add(orgImportBO);
                return "fail";
            }
        } else {
            if (isSynScm.trim().equals("是")) {
                if (StringUtils.isBlank(scmCustomerNo) || StringUtils.isBlank(scmSaleOrg)) {
                    orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                    orgImportBO.setDesc("scm销售组织或scm客户编号不能为空");
                    logger.error("scm销售组织或scm客户编号不能为空：title={}", changeCellToString(row.getCell(1), false));
                    failBOs.add(orgImportBO);
                    return "fail";
                }
            }
        }
        return null;
    }

    /**
     * Applies only when an SCM customer number is given. For the store kind at index 3 it must
     * start with "2". For index 2 or 4 it must start with "1" or "2". Index 0 and 1 have no prefix
     * rule. The number is not trimmed, so a leading space fails startsWith.
     */
    private String checkCustomerNoIsSelf(String scmCustomerNo, String isSelf, List<OrgImportCommBO> failBOs, Row row) {
        OrgImportCommBO orgImportBO = new OrgImportCommBO();
        if (StringUtils.isNotBlank(scmCustomerNo)) {

            String isSelfNoSpace = isSelf.replaceAll(" ", "");
            List<String> isSelfList = Arrays.asList(arrayisSelf);
            if (isSelfNoSpace.equals(isSelfList.get(3))) {
                if (!scmCustomerNo.startsWith("2")) {
                    orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                    orgImportBO.setDesc("【SCM客户编码】必须为2开头");
                    logger.error("【SCM客户编码】必须为2开头：title={}", changeCellToString(row.getCell(1), false));
                    failBOs.add(orgImportBO);
                    return "fail";
                }
            } else {

                if (isSelfNoSpace.equals(isSelfList.get(2)) || isSelfNoSpace.equals(isSelfList.get(4))) {
                    if (!scmCustomerNo.startsWith("1") && !scmCustomerNo.startsWith("2")) {
                        orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                        orgImportBO.setDesc("【SCM客户编码】必须为1或2开头");
                        logger.error("【SCM客户编码】必须为1或2开头：title={}", changeCellToString(row.getCell(1), false));
                        failBOs.add(orgImportBO);
                        return "fail";
                    }
                }
            }
        }

        return null;

    }

    /**
     * Returns "fail" after recording one entry for the first of store kind, store type or business
     * circle type that is not an exact list entry; otherwise it returns null.
     */
    private String checkisContain(String isSelf, String storeType, String businessCircleType, Row row, List<OrgImportCommBO> failBOs) {
        List<String> isSelfList = Arrays.asList(arrayisSelf);
        List<String> storeTypeist = Arrays.asList(arrayStoreType);
        List<String> businessList = Arrays.asList(arrayBusiness);
        if (!isSelfList.contains(isSelf)) {
            OrgImportCommBO orgImportBO = new OrgImportCommBO();
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("门店类型输入错误");
            logger.error("门店类型输入错误：title={}", changeCellToString(row.getCell(1), false));
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (!storeTypeist.contains(storeType)) {
            OrgImportCommBO orgImportBO = new OrgImportCommBO();
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("门店类别输入错误");
            logger.error("门店类别输入错误：title={}", changeCellToString(row.getCell(1), false));
            failBOs.add(orgImportBO);
            return "fail";
        }
        if (!businessList.contains(businessCircleType)) {
            OrgImportCommBO orgImportBO = new OrgImportCommBO();
            orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            orgImportBO.setDesc("商圈类型输入错误");
            logger.error("商圈类型输入错误：title={}", changeCellToString(row.getCell(1), false));
            failBOs.add(orgImportBO);
            return "fail";
        }
        return null;
    }

    /** Whether the text, trimmed, is a whole number (integer) or a decimal; the update import checks with it too. */
    static boolean isNumber(String value, boolean integer) {
        // Only NumberFormatException is caught. Integer.parseInt throws it both for text like
        // "1.0" and for values outside the int range, so both return false.
        try {
            if (integer) {
                Integer.parseInt(value.trim());
            } else {
                new BigDecimal(value.trim());
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
