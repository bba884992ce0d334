/*
 * Turns one spreadsheet row into an organisation import record, run as a Callable so that each row
 * can be handled as its own task. call reads the parent organisation's name from the row and looks
 * it up through the mapper. Then checkCode, setValue and setCodeValue fill one OrgImportCommBO in
 * that order, and the finished record is appended to the success list passed in by the caller. The
 * order matters: checkCode stores the city and district codes and setValue the province code, and
 * setCodeValue then reduces these to one area code. The parent found by name supplies the new
 * record's parent id and tenant id.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.user.bo.OrgImportCommBO;
import com.quanovio.authority.util.ExcelParseUtils;
import com.quanovio.plugin.db.Sequence;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleBatchParseOrgCallableService implements Callable<String> {
    private final static Logger logger = LoggerFactory.getLogger(BatchParseOrgCallableService.class);
    /**
     * The single row this task parses; its cells are read by fixed zero-based column index.
     */
    Row row;
    /**
     * Receives the finished record at the end of call; the list comes from the caller and is not
     * created here.
     */
    List<OrgImportCommBO> successSyncList;
    List<OrgImportCommBO> failSyncList;
    Set<String> provinceCodeSet;

    /**
     * The whole sheet's rows; only its size is used, as the total count set on every record.
     */
    List<Row> rows;

    /**
     * Used by checkParent to find the parent organisation by name.
     */
    OrganizationMapper organizationMapper;

    /**
     * Lookup table for the shop-nature cell, split on "&!" into eight entries. The entry's
     * position plus one, prefixed with "0", becomes the stored code, so "B" at index 4 gives "05".
     * indexOf returns the first match, so "123" always maps to "03", and text not in the table
     * gives index -1 and the code "00".
     */
    private final String[] arrayStoreType = "A&!A+&!123&!123&!B&!123&!C&!D".split("&!");
    /**
     * Five shop kinds, in the order of the codes "01" to "05" listed above the isSelf assignment
     * in setValue.
     */
    private final String[] arrayisSelf = "统一供货厅&!外部自营厅&!移动合作厅&!终端自营厅&!专业公司合作厅".split("&!");
    /**
     * Seven business-circle kinds; the matching cell is mapped the same way, giving "01" to "07",
     * or "00" when the text is not listed.
     */
    private final String[] arrayBusiness = "居民区&!手机通讯街&!商业街&!商务区&!校园&!交通枢纽&!其他".split("&!");


    /**
     * Only stores the references; no cell is read until call runs.
     */
    public SimpleBatchParseOrgCallableService(Row row, List<Row> rows, List<OrgImportCommBO> successSyncList, List<OrgImportCommBO> failSyncList, Set<String> provinceCodeSet, OrganizationMapper organizationMapper) {
        this.row = row;
        this.rows = rows;
        this.successSyncList = successSyncList;
        this.failSyncList = failSyncList;
        this.provinceCodeSet = provinceCodeSet;

        this.organizationMapper = organizationMapper;
    }

    /**
     * Returns null once the record is added to the success list. When checkCode returns non-blank
     * text, call returns an empty string and adds nothing to the success list. The parent lookup
     * runs first because setValue reads the parent's id and tenant id.
     */
    @Override
    public String call() throws Exception {

        // 父组织名称
        String parentName = ExcelParseUtils.changeCellToString(this.row.getCell(3), false);

        //根据名称获取父组织
        OrganisationPO organisationPO = checkParent(parentName);

        // Every record carries the sheet's total row count as text, for example "120" when rows
        // holds 120 rows.
        OrgImportCommBO successOrgBO = new OrgImportCommBO();
        //设置总条数
        successOrgBO.setTotalNum(String.valueOf(rows.size()));

        // 校验编码
        String isSuccess = this.checkCode(row, successOrgBO, failSyncList);
        //根据编码判断结果
        if (StringUtils.isNotBlank(isSuccess)) {
            return "";
        }
        // 解析行数据
        setValue(successOrgBO, row, organisationPO);

        // Must run after checkCode and setValue, since it reads the district and city codes stored
        // by the former and the province code stored by the latter.
        setCodeValue(successOrgBO);

        //添加到成功列表中
        successSyncList.add(successOrgBO);
        return null;
    }


    /**
     * Sets the country code to "1" and uses the most specific region code present as the area
     * code. For example, with district blank and city "3101", the area code becomes "3101". When
     * all three are blank the area code is left unset.
     */
    private void setCodeValue(OrgImportCommBO successOrgBO) {
        //省市区
        successOrgBO.setCountryName("中国");
        successOrgBO.setCountryCode("1");
        if (StringUtils.isNotBlank(successOrgBO.getDistrictCode())) {
            //区级
            successOrgBO.setAreaCode(successOrgBO.getDistrictCode());
        } else if (StringUtils.isNotBlank(successOrgBO.getCityCode())) {
            //市级
            successOrgBO.setAreaCode(successOrgBO.getCityCode());
        } else if (StringUtils.isNotBlank(successOrgBO.getProvinceCode())) {
            //省级
            successOrgBO.setAreaCode(successOrgBO.getProvinceCode());
        }
    }

    /**
     * Copies cells 1 to 59, skipping some columns, into the record and turns choice and yes/no
     * cells into codes. The parent must be non-null, because its id and tenant id are read
     * directly. Numeric cells are parsed directly, so non-numeric text in the day-count cell (18)
     * or the sales-area cell (54) throws a NumberFormatException out of call.
     */
    private void setValue(OrgImportCommBO successOrgBO, Row row, OrganisationPO organisationPO) {
        // Most cells are read with the decimal flag off; only the two area cells, 36 and 54, are
        // read with it on.
        boolean isDecimal = false;

        // 组织名字
        String title = ExcelParseUtils.changeCellToString(row.getCell(1), isDecimal);
        // 组织别名
        String alias = ExcelParseUtils.changeCellToString(row.getCell(2), isDecimal);
        // 店铺性质
        String storeType = ExcelParseUtils.changeCellToString(row.getCell(4), isDecimal);
        // 渠道编码
        String channelId = ExcelParseUtils.changeCellToString(row.getCell(6), isDecimal);
        // 法院分销码
        String corpStoreId = ExcelParseUtils.changeCellToString(row.getCell(7), isDecimal);
        // 是否专业公司合作厅
        String isSelf = ExcelParseUtils.changeCellToString(row.getCell(8), isDecimal);
        // 开业\关闭
        String status = ExcelParseUtils.changeCellToString(row.getCell(9), isDecimal);
        // 关闭时间
        String closeDate = ExcelParseUtils.changeCellToString(row.getCell(10), isDecimal);
        // 联系电话
        String orgPhone = ExcelParseUtils.changeCellToString(row.getCell(11), isDecimal);
        // 负责人
        String principalName = ExcelParseUtils.changeCellToString(row.getCell(12), isDecimal);
        // 联系地址
        String orgAddr = ExcelParseUtils.changeCellToString(row.getCell(13), isDecimal);
        // 传真号码
        String faxNo = ExcelParseUtils.changeCellToString(row.getCell(14), isDecimal);
        // 开户银行
        String bankName = ExcelParseUtils.changeCellToString(row.getCell(15), isDecimal);
        // 银行账号
        String bankAccount = ExcelParseUtils.changeCellToString(row.getCell(16), isDecimal);
        // 备注
        String remark = ExcelParseUtils.changeCellToString(row.getCell(17), isDecimal);
        // 日期调整
        String saleCycleDays = ExcelParseUtils.changeCellToString(row.getCell(18), isDecimal);
        // 发票抬头
        String invoicingNo = ExcelParseUtils.changeCellToString(row.getCell(19), isDecimal);
        // 是否话费充值池
        String isCallchargePool = ExcelParseUtils.changeCellToString(row.getCell(20), isDecimal);
        // 省市区
        String provinceCode = ExcelParseUtils.changeCellToString(row.getCell(21), isDecimal);
        // 权责节点
        String districtDivide = ExcelParseUtils.changeCellToString(row.getCell(27), isDecimal);
        // 经理姓名
        String managerName = ExcelParseUtils.changeCellToString(row.getCell(28), isDecimal);
        // 全网商编
        String totalStoreNo = ExcelParseUtils.changeCellToString(row.getCell(29), isDecimal);
        // SCM销售组织
        String scmSaleOrg = ExcelParseUtils.changeCellToString(row.getCell(30), isDecimal);
        // Scm销售办公室
        String scmSaleOffice = ExcelParseUtils.changeCellToString(row.getCell(31), isDecimal);
        // Scm客户号
        String scmCustomerNo = ExcelParseUtils.changeCellToString(row.getCell(32), isDecimal);
        // 经度
        String storeLongitude = ExcelParseUtils.changeCellToString(row.getCell(33), isDecimal);
        // 纬度
        String storeLatitude = ExcelParseUtils.changeCellToString(row.getCell(34), isDecimal);
        // 是否有实体店
        String isPhysical = ExcelParseUtils.changeCellToString(row.getCell(35), isDecimal);
        // 厅店面积
        String storeArea = ExcelParseUtils.changeCellToString(row.getCell(36), true);
        // 是否审核厅店
        String isAudit = ExcelParseUtils.changeCellToString(row.getCell(38), isDecimal);
        // Boss流量城市编码
        String bossCityCode = ExcelParseUtils.changeCellToString(row.getCell(41), isDecimal);
        // Boss城市名称
        String bossCityName = ExcelParseUtils.changeCellToString(row.getCell(42), isDecimal);
        // Boss流量区县编码
        String bossDistrictCode = ExcelParseUtils.changeCellToString(row.getCell(43), isDecimal);
        // Boss流量区县名称
        String bossDistrictName = ExcelParseUtils.changeCellToString(row.getCell(44), isDecimal);
        // Boss流量门店编码
        String bossShopCode = ExcelParseUtils.changeCellToString(row.getCell(45), isDecimal);
        // Boss流量门店名称
        String bossShopName = ExcelParseUtils.changeCellToString(row.getCell(46), isDecimal);
        // 开业日期
        String openDate = ExcelParseUtils.changeCellToString(row.getCell(48), isDecimal);
        // 是否同步SCM
        String isSynScm = ExcelParseUtils.changeCellToString(row.getCell(49), isDecimal);
        // 客户名称
        String customerName = ExcelParseUtils.changeCellToString(row.getCell(50), isDecimal);
        // 客户编码
        String customerCode = ExcelParseUtils.changeCellToString(row.getCell(51), isDecimal);
        // 所在商圈类型
        String businessCircleType = ExcelParseUtils.changeCellToString(row.getCell(53), isDecimal);
        // 销售面积
        String salesArea = ExcelParseUtils.changeCellToString(row.getCell(54), true);
        // 是否新零售门店
        String isNewretailStore = ExcelParseUtils.changeCellToString(row.getCell(55), isDecimal);
        // 是否接入新Boss销售单
        String isRecBossSales = ExcelParseUtils.changeCellToString(row.getCell(56), isDecimal);
        // 是否接入新Boss库存
        String isRecBossStock = ExcelParseUtils.changeCellToString(row.getCell(57), isDecimal);
        // 是否同步Boss库存
        String isSyncBossStock = ExcelParseUtils.changeCellToString(row.getCell(58), isDecimal);
        // 销售是否进行编中心修改
        String salesRecEdit = ExcelParseUtils.changeCellToString(row.getCell(59), isDecimal);


        // These four flags are copied as raw cell text. The yes/no cells further down are reduced
        // to "1" for "是" and "0" for anything else. The open/close cell works the other way round
        // and gives status 0 for "是" and 1 otherwise.
        successOrgBO.setSalesRecEdit(salesRecEdit);
        successOrgBO.setIsRecBossSales(isRecBossSales);
        successOrgBO.setIsRecBossStock(isRecBossStock);
        successOrgBO.setIsSyncBossStock(isSyncBossStock);

        // POI row numbers start at 0, so adding one gives the row number a user sees in the sheet:
        // row index 4 is reported as "5".
        successOrgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
        //组织名字
        successOrgBO.setTitle(title);
        //别名
        successOrgBO.setAlias(alias);

        //上级组织
        successOrgBO.setParentId(organisationPO.getOrgId());
        // the new organisation's id, which the creation of the imported rows reads
        successOrgBO.setOrgId(Sequence.getInstance().nextId());
        //店铺性质
        if (StringUtils.isNotBlank(storeType)) {
            // Only leading and trailing spaces are trimmed before the lookup, so text with inner
            // spaces matches no entry and yields "00".
            List<String> stringList = Arrays.asList(arrayStoreType);
            successOrgBO.setStoreType("0" + (stringList.indexOf(storeType.trim()) + 1));
        }
        //渠道编码
        successOrgBO.setChannelId(channelId.trim());

        //专合厅：01 统一供货厅； 02 外部自营厅； 03 移动合作厅； 04 终端自营厅 ；05 专业公司合作厅
        if (StringUtils.isNotBlank(isSelf)) {
            List<String> stringList = Arrays.asList(arrayisSelf);
            // Unlike the other lookups, every space is removed before matching, so "移动 合作厅" still
            // yields "03".
            successOrgBO.setIsSelf("0" + (stringList.indexOf(isSelf.replaceAll(" ", "")) + 1));
        }
        //开业\关闭：0为开业，1为关闭
        successOrgBO.setStatus(Integer.parseInt(status.trim().equals("是") ? "0" : "1"));
        //关闭时间
        successOrgBO.setCloseDate(closeDate);
        //联系电话
        successOrgBO.setOrgPhone(orgPhone);
        //负责人
        successOrgBO.setPrincipalName(principalName);
        //联系地址
        successOrgBO.setOrgAddr(orgAddr);
        //传真号码
        successOrgBO.setFaxNo(faxNo);
        // Bank name and account, and the customer name and code further down, are set only when
        // the cell is non-blank; blank cells leave whatever the new record holds by default.
        if (StringUtils.isNotBlank(bankName)) {
            //开户银行
            successOrgBO.setBankName(bankName);
        }
        if (StringUtils.isNotBlank(bankAccount)) {
            //银行账号
            successOrgBO.setBankAccount(bankAccount);
        }

        //备注
        successOrgBO.setRemark(remark);
        //日期调整
        successOrgBO.setSaleCycleDays(StringUtils.isBlank(saleCycleDays.trim()) ? null : Integer.parseInt(saleCycleDays.trim()));
        //发票抬头
        successOrgBO.setInvoicingNo(invoicingNo);
        //是否话费充值池
        successOrgBO.setIsCallchargePool(isCallchargePool);
        //省市区
        if (StringUtils.isNotBlank(provinceCode))
            successOrgBO.setProvinceCode(provinceCode.replaceAll(" ", ""));
        //权责节点
        successOrgBO.setDistrictDivide(districtDivide);
        //经理姓名
        successOrgBO.setManagerName(managerName);
        //全网商编
        successOrgBO.setTotalStoreNo(totalStoreNo);
        //scm销售组织
        successOrgBO.setScmSaleOrg(scmSaleOrg);
        //scm销售办公室
        successOrgBO.setScmSaleOffice(scmSaleOffice);
        //scm客户号
        successOrgBO.setScmCustomerNo(scmCustomerNo);
        // 经纬度
        successOrgBO.setStoreLatitude(storeLatitude);
        successOrgBO.setStoreLongitude(storeLongitude);
        //是否有实体店
        successOrgBO.setIsPhysical(isPhysical.trim().equals("是") ? "1" : "0");
        //是否审核厅店
        successOrgBO.setIsAudit(isAudit.trim().equals("是") ? "1" : "0");
        //Boss流量城市编码
        successOrgBO.setBossCityCode(bossCityCode);
        //Boss城市名称
        successOrgBO.setBossCityName(bossCityName);
        //Boss流量区县编码
        successOrgBO.setBossDistrictCode(bossDistrictCode);
        //Boss流量区县名称
        successOrgBO.setBossDistrictName(bossDistrictName);
        //Boss流量门店编码
        successOrgBO.setBossShopCode(bossShopCode);
        //Boss流量门店名称
        successOrgBO.setBossShopName(bossShopName);
        //开业日期
        successOrgBO.setOpenDate(openDate);
        //是否同步SCM
        successOrgBO.setIsSynScm(isSynScm.trim().equals("是") ? "1" : "0");
        //客户名称
        if (StringUtils.isNotBlank(customerName)) {
            successOrgBO.setCustomerName(customerName);
        }
        //客户编码
        if (StringUtils.isNotBlank(customerCode)) {
            successOrgBO.setCustomerCode(customerCode);
        }
        // The batch source "0", the organisation type "5" and the virtual flag 1 are the same for
        // every row; only the parent lookup supplies per-row tenant data.
        successOrgBO.setBatchSource("0");
        //法院分销码
        successOrgBO.setCorpStoreId(corpStoreId.replaceAll(" ", ""));
        //所在商圈类型
        if (StringUtils.isNotBlank(businessCircleType)) {
            List<String> stringList = Arrays.asList(arrayBusiness);
            successOrgBO.setBusinessCircleType("0" + (stringList.indexOf(businessCircleType.trim()) + 1));
        }
        //销售面积  包含了数字
        if (StringUtils.isNotBlank(salesArea)) {
            // The cell must parse as a BigDecimal, such as "35.5"; it was read with the decimal
            // flag on.
            successOrgBO.setSalesArea(new BigDecimal(salesArea));
        }
        //是否新零售门店
        successOrgBO.setIsNewretailStore(isNewretailStore.trim().equals("是") ? "1" : "0");

        //组织类型
        successOrgBO.setType("5");

        // The tenant is copied from the parent found by name, so each record belongs to its
        // parent's tenant.
        successOrgBO.setTenantId(organisationPO.getTenantId());
        //虚拟机构
        successOrgBO.setIsvirtual(1);

        //厅店面积
        successOrgBO.setStoreArea(storeArea);
    }

    /**
     * Reads the city code (cell 23) and district code (cell 25) and stores them on the record for
     * setCodeValue. A non-blank return value would make call drop the row; here it returns null
     * after storing both codes.
     */
    private String checkCode(Row row, OrgImportCommBO successOrgBO, List<OrgImportCommBO> failBOs) {

        //市级编码
        String cityCode = ExcelParseUtils.changeCellToString(row.getCell(23), false);
        //区级编码
        String districtCode = ExcelParseUtils.changeCellToString(row.getCell(25), false);

        //临时放一下值
        successOrgBO.setCityCode(cityCode);
        successOrgBO.setDistrictCode(districtCode);
        return null;
    }

    /**
     * Looks the parent up by its trimmed name, passed as a one-element list. When several
     * organisations share the name, the first one returned is used; when none match, the result is
     * null.
     */
    private OrganisationPO checkParent(String parentName) {
        List<String> titleList = new ArrayList<String>();
        titleList.add(parentName.trim());
        //根据名称获取父组织
        List<OrganisationPO> organisationPOS = organizationMapper.selectStoresByStoreName(titleList);
        if (!CollectionUtils.isEmpty(organisationPOS)) {
            return organisationPOS.get(0);
        }
        return null;
    }


}
