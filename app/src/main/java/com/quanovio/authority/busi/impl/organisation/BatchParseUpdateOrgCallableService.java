/*
 * Validates one spreadsheet row of an organisation-update import and, when it passes, turns it
 * into an OrgImportCommBO. call() first runs checkParams, then claims the space-stripped title in
 * orgImportSetSync under a lock on the class object, then needs the title to match an existing
 * organisation and the parent name to match a store through OrganizationMapper. Each rejection
 * path appends one entry with the 1-based row number and a message to failSyncList and returns "".
 * A row that passes every step adds its parent's province code to provinceCodeSet, is filled by
 * setValue, goes into successSyncList, and call returns null.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.user.bo.OrgImportCommBO;
import com.quanovio.authority.util.ExcelParseUtils;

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

/**
 * 批量解析模板数据
 */
public class BatchParseUpdateOrgCallableService implements Callable<String> {

	private static final Logger logger = LoggerFactory.getLogger(BatchParseUpdateOrgCallableService.class);

	/**
	 * The single row this task validates and converts; every cell index below is read from it.
	 */
	Row row;
	/**
	 * Accepted rows are appended here, one fully filled OrgImportCommBO each; rejected rows go to
	 * failSyncList, one entry holding only row number and message.
	 */
	List<OrgImportCommBO> successSyncList;
	List<OrgImportCommBO> failSyncList;
	/**
	 * Titles already claimed, with spaces removed; call reads and writes it only inside the block
	 * that locks the class object.
	 */
	Set<String> orgImportSetSync;
	/**
	 * Receives the province code of the parent of each accepted row; call adds to it outside the
	 * class lock.
	 */
	Set<String> provinceCodeSet;
	/**
	 * Only its size is used, copied into totalNum of each accepted entry.
	 */
	List<Row> rows;
	OrganizationMapper organizationMapper;

	/**
	 * Matches one character in the CJK Unified Ideographs range U+4E00 to U+9FA5; checkParams
	 * calls find(), so a single such character anywhere in a value counts.
	 */
	private static String regEx = "[\\u4e00-\\u9fa5]";
	private static Pattern pat = Pattern.compile(regEx);

	/**
	 * Only stores the references; no cell is read and no lookup runs until call().
	 */
	public BatchParseUpdateOrgCallableService(Row row, List<Row> rows, List<OrgImportCommBO> successSyncList,
											  List<OrgImportCommBO> failSyncList, Set<String> orgImportSetSync,
											  Set<String> provinceCodeSet, OrganizationMapper organizationMapper) {
		this.row = row;
		this.rows = rows;
		this.successSyncList = successSyncList;
		this.failSyncList = failSyncList;
		this.orgImportSetSync = orgImportSetSync;
		this.provinceCodeSet = provinceCodeSet;
		this.organizationMapper = organizationMapper;
	}

	@Override
	public String call() throws Exception {
		// Title and parent are read again here because checkParams keeps its values local; they
		// drive the duplicate check and both mapper lookups.
		String title = ExcelParseUtils.changeCellToString(row.getCell(1), false);
		String parentName = ExcelParseUtils.changeCellToString(row.getCell(2), false);
		// A non-null result means checkParams has already added the failure entry, so call only
		// returns "" without adding a second one.
		String checkRsp = checkParams(row, failSyncList);

		if (null != checkRsp) {
			return "";
		}
		// The lock is the class object, shared by every instance, so the contains and add on
		// orgImportSetSync form one step across concurrent tasks; without it two rows with the
		// same title could both pass the check before either adds it.
		synchronized (BatchParseUpdateOrgCallableService.class) {
			if (orgImportSetSync.contains(title.replaceAll(" ", ""))) {
				OrgImportCommBO orgBO = new OrgImportCommBO();
				orgBO.setDesc("公司名称重复");
				orgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
				failSyncList.add(orgBO);
				logger.error("公司名称重复：title={}",title);
				return "";
			}
			// The title is claimed before the platform lookup. A row that later fails the lookup
			// or the parent check still makes every later row with the same title report a
			// duplicate. The set holds the title with all spaces removed, as the lookup does, so
			// "A B" and "AB" count as the same title.
			orgImportSetSync.add(title.replaceAll(" ", ""));
		}
		// Returns the first matching organisation id as text, or the sentinel "fail" when the
		// title matches none.
		String orgId = checkRepeatParams(title);
		if ("fail".equals(orgId)) {
			OrgImportCommBO userBO = new OrgImportCommBO();
			userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			userBO.setDesc("平台不存在该公司名称");
			failSyncList.add(userBO);
			logger.error("平台不存在该公司名称：title={}",title);
			return "";
		}

		// Null when no store has the parent name; otherwise its province code is used below.
		OrganisationPO organisationPO = checkParent(parentName);
		if (null == organisationPO) {
			OrgImportCommBO userBO = new OrgImportCommBO();
			userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			userBO.setDesc("上级公司不存在");
			logger.error("上级公司不存在：title={}",title);
			failSyncList.add(userBO);
			return "";
		}

		String provinceCode = organisationPO.getProvinceCode();
		// Runs only for rows that passed every check, so a rejected row never contributes a
		// province code.
		provinceCodeSet.add(provinceCode);
		OrgImportCommBO successOrgBO = new OrgImportCommBO();
		// Every success entry carries the size of the full row list, e.g. a list of 200 rows gives
		// "200" on each accepted entry.
		successOrgBO.setTotalNum(String.valueOf(rows.size()));
		// orgId came from String.valueOf of a Long in checkRepeatParams, so it parses back to that
		// same id.
		successOrgBO.setOrgId(Long.parseLong(orgId));
		// setValue reads the cells a second time and fills the remaining fields of the entry.
		setValue(successOrgBO, row);
		successSyncList.add(successOrgBO);
		// null marks success, "" marks a rejected row; the two return values are how a caller can
		// tell them apart.
		return null;
	}

	/**
	 * Copies the fixed columns of the row into successOrgBO, skipping blank cells so their fields
	 * stay unset. Yes/no cells become "1" or "0", and choice lists become two-character codes, "0"
	 * plus the 1-based list position.
	 */
	private void setValue(OrgImportCommBO successOrgBO, Row row) {
		String title = ExcelParseUtils.changeCellToString(row.getCell(1), false);
		ExcelParseUtils.changeCellToString(row.getCell(2), false);
		String storeType = ExcelParseUtils.changeCellToString(row.getCell(3), false);
		String channelId = ExcelParseUtils.changeCellToString(row.getCell(4), false);
		String corpStoreId = ExcelParseUtils.changeCellToString(row.getCell(5), false);
		String isSelf = ExcelParseUtils.changeCellToString(row.getCell(6), false);
		String status = ExcelParseUtils.changeCellToString(row.getCell(7), false);
		String closeDate = ExcelParseUtils.changeCellToString(row.getCell(8), false);
		String orgPhone = ExcelParseUtils.changeCellToString(row.getCell(9), false);
		String principalName = ExcelParseUtils.changeCellToString(row.getCell(10), false);
		String orgAddr = ExcelParseUtils.changeCellToString(row.getCell(11), false);
		String faxNo = ExcelParseUtils.changeCellToString(row.getCell(12), false);
		String bankName = ExcelParseUtils.changeCellToString(row.getCell(13), false);
		String bankAccount = ExcelParseUtils.changeCellToString(row.getCell(14), false);
		String remark = ExcelParseUtils.changeCellToString(row.getCell(15), false);
		String saleCycleDays = ExcelParseUtils.changeCellToString(row.getCell(16), false);
		String invoicingNo = ExcelParseUtils.changeCellToString(row.getCell(17), false);
		String isCallchargePool = ExcelParseUtils.changeCellToString(row.getCell(18), false);
		String districtDivide = ExcelParseUtils.changeCellToString(row.getCell(19), false);
		String managerName = ExcelParseUtils.changeCellToString(row.getCell(20), false);
		String totalStoreNo = ExcelParseUtils.changeCellToString(row.getCell(21), false);
		String scmSaleOrg = ExcelParseUtils.changeCellToString(row.getCell(22), false);
		String scmSaleOffice = ExcelParseUtils.changeCellToString(row.getCell(23), false);
		String scmCustomerNo = ExcelParseUtils.changeCellToString(row.getCell(24), false);
		String isPhysical = ExcelParseUtils.changeCellToString(row.getCell(25), false);
		String storeArea = ExcelParseUtils.changeCellToString(row.getCell(26), false);
		// 第27列不读取
		String isAudit = ExcelParseUtils.changeCellToString(row.getCell(28), false);
		ExcelParseUtils.changeCellToString(row.getCell(29), false);
		ExcelParseUtils.changeCellToString(row.getCell(30), false);
		String bossCityCode = ExcelParseUtils.changeCellToString(row.getCell(31), false);
		String bossCityName = ExcelParseUtils.changeCellToString(row.getCell(32), false);
		String bossDistrictCode = ExcelParseUtils.changeCellToString(row.getCell(33), false);
		String bossDistrictName = ExcelParseUtils.changeCellToString(row.getCell(34), false);
		String bossShopCode = ExcelParseUtils.changeCellToString(row.getCell(35), false);
		String bossShopName = ExcelParseUtils.changeCellToString(row.getCell(36), false);
		String openDate = ExcelParseUtils.changeCellToString(row.getCell(37), false);
		String isSynScm = ExcelParseUtils.changeCellToString(row.getCell(38), false);
		String customerName = ExcelParseUtils.changeCellToString(row.getCell(39), false);
		String customerCode = ExcelParseUtils.changeCellToString(row.getCell(40), false);
		String businessCircleType = ExcelParseUtils.changeCellToString(row.getCell(41), false);
		String salesArea = ExcelParseUtils.changeCellToString(row.getCell(42), false);
		String isNewretailStore = ExcelParseUtils.changeCellToString(row.getCell(43), false);
		String isRecBossSales = ExcelParseUtils.changeCellToString(row.getCell(44), false);
		String isRecBossStock = ExcelParseUtils.changeCellToString(row.getCell(45), false);
		String isSyncBossStock = ExcelParseUtils.changeCellToString(row.getCell(46), false);
		String salesRecEdit = ExcelParseUtils.changeCellToString(row.getCell(47), false);
		if (StringUtils.isNotBlank(salesRecEdit)) {
			successOrgBO.setSalesRecEdit(salesRecEdit);
		}
		if (StringUtils.isNotBlank(isRecBossSales)) {
			successOrgBO.setIsRecBossSales(isRecBossSales);
		}
		if (StringUtils.isNotBlank(isRecBossStock)) {
			successOrgBO.setIsRecBossStock(isRecBossStock);
		}
		if (StringUtils.isNotBlank(isSyncBossStock)) {
			successOrgBO.setIsSyncBossStock(isSyncBossStock);
		}
		// POI row numbers start at 0, so getRowNum 4 is reported as "5", the number a spreadsheet
		// shows.
		successOrgBO.setRowNum(String.valueOf(row.getRowNum() + 1));
		successOrgBO.setTitle(title);
		if (StringUtils.isNotBlank(storeType)) {
			// The code is "0" plus the 1-based position of the trimmed value: "B" is at index 4
			// and gives "05", "D" gives "08". A value that repeats in the array maps to its first
			// position, and a value not in the list gives index -1, so "00".
			String[] array = {"A","A+","123","123","B","123","C","D"};
			List<String> stringList = Arrays.asList(array);
			successOrgBO.setStoreType("0"+(stringList.indexOf(storeType.trim())+1));
		}
		// Written even when blank, unlike most columns, and trimmed first.
		successOrgBO.setChannelId(channelId.trim());
		if (StringUtils.isNotBlank(isSelf)) {
			// Spaces anywhere are removed before matching, so "外部 自营厅" finds index 1 and gives
			// "02"; an unmatched value gives "00".
			String[] array = {"统一供货厅", "外部自营厅", "移动合作厅", "终端自营厅", "专业公司合作厅"};
			List<String> stringList = Arrays.asList(array);
			successOrgBO.setIsSelf("0"+(stringList.indexOf(isSelf.replaceAll(" ", ""))+1));
		}
		// Only "否" sets status to 1; "是" or any other value leaves status unset.
		if (StringUtils.isNotBlank(status) && "否".equals(status.trim())) {
			successOrgBO.setStatus(1);
		}
		if (StringUtils.isNotBlank(closeDate)) {
			successOrgBO.setCloseDate(closeDate);
		}
		if (StringUtils.isNotBlank(orgPhone)) {
			successOrgBO.setOrgPhone(orgPhone);
		}
		if (StringUtils.isNotBlank(principalName)) {
			successOrgBO.setPrincipalName(principalName);
		}
		if (StringUtils.isNotBlank(orgAddr)) {
			successOrgBO.setOrgAddr(orgAddr);
		}
		if (StringUtils.isNotBlank(faxNo)) {
			successOrgBO.setFaxNo(faxNo);
		}
		if (StringUtils.isNotBlank(bankName)) {
			successOrgBO.setBankName(bankName);
		}
		if (StringUtils.isNotBlank(bankAccount)) {
			successOrgBO.setBankAccount(bankAccount);
		}
		if (StringUtils.isNotBlank(remark)) {
			successOrgBO.setRemark(remark);
		}
		if (StringUtils.isNotBlank(saleCycleDays)) {
			// checkParams rejects text that is not a whole number, such as "7.5", so parseInt gets
			// a valid value here.
			successOrgBO.setSaleCycleDays(StringUtils.isBlank(saleCycleDays.trim()) ? null : Integer.parseInt(saleCycleDays.trim()));
		}
		if (StringUtils.isNotBlank(invoicingNo)) {
			successOrgBO.setInvoicingNo(invoicingNo);
		}
		if (StringUtils.isNotBlank(isCallchargePool)) {
			successOrgBO.setIsCallchargePool(isCallchargePool);
		}
		if (StringUtils.isNotBlank(districtDivide)) {
			successOrgBO.setDistrictDivide(districtDivide);
		}
		if (StringUtils.isNotBlank(managerName)) {
			successOrgBO.setManagerName(managerName);
		}
		if (StringUtils.isNotBlank(totalStoreNo)) {
			successOrgBO.setTotalStoreNo(totalStoreNo);
		}
		if (StringUtils.isNotBlank(scmSaleOrg)) {
			successOrgBO.setScmSaleOrg(scmSaleOrg);
		}
		if (StringUtils.isNotBlank(scmSaleOffice)) {
			successOrgBO.setScmSaleOffice(scmSaleOffice);
		}
		if (StringUtils.isNotBlank(scmCustomerNo)) {
			successOrgBO.setScmCustomerNo(scmCustomerNo);
		}
		if (StringUtils.isNotBlank(isPhysical)) {
			successOrgBO.setIsPhysical(isPhysical);
		}
		// This second assignment replaces the raw text set just above, so the stored value ends up
		// "1" for "是" and "0" for any other non-blank text.
		if (StringUtils.isNotBlank(isPhysical)) {
			successOrgBO.setIsPhysical(isPhysical.trim().equals("是") ? "1":"0");
		}
		if (StringUtils.isNotBlank(isAudit)) {
			// Any non-blank text other than "是" becomes "0"; checkParams has only required that
			// the value contain a Chinese character.
			successOrgBO.setIsAudit(isAudit.trim().equals("是") ? "1" : "0");
		}
		if (StringUtils.isNotBlank(bossCityCode)) {
			successOrgBO.setBossCityCode(bossCityCode);
		}
		if (StringUtils.isNotBlank(bossCityName)) {
			successOrgBO.setBossCityName(bossCityName);
		}
		if (StringUtils.isNotBlank(bossDistrictCode)) {
			successOrgBO.setBossDistrictCode(bossDistrictCode);
		}
		if (StringUtils.isNotBlank(bossDistrictName)) {
			successOrgBO.setBossDistrictName(bossDistrictName);
		}
		if (StringUtils.isNotBlank(bossShopCode)) {
			successOrgBO.setBossShopCode(bossShopCode);
		}
		if (StringUtils.isNotBlank(bossShopName)) {
			successOrgBO.setBossShopName(bossShopName);
		}
		if (StringUtils.isNotBlank(openDate)) {
			successOrgBO.setOpenDate(openDate);
		}
		if (StringUtils.isNotBlank(isSynScm)) {
			successOrgBO.setIsSynScm(isSynScm.trim().equals("是") ? "1" : "0");
		}
		if (StringUtils.isNotBlank(customerName)) {
			successOrgBO.setCustomerName(customerName);
		}
		if (StringUtils.isNotBlank(customerCode)) {
			successOrgBO.setCustomerCode(customerCode);
		}

		// Spaces are stripped and the value is written even when the cell is blank; checkParams
		// allowed only "0" or nineteen digits.
		successOrgBO.setCorpStoreId(corpStoreId.replaceAll(" ", ""));
		if (StringUtils.isNotBlank(businessCircleType)) {
			// Same "0" plus position scheme as the store type: "校园" is index 4 and gives "05",
			// "其他" gives "07", and an unmatched value gives "00".
			String[] array = {"居民区", "手机通讯街", "商业街", "商务区", "校园", "交通枢纽", "其他"};
			List<String> stringList = Arrays.asList(array);
			successOrgBO.setBusinessCircleType("0"+(stringList.indexOf(businessCircleType.trim())+1));
		}
		if (StringUtils.isNotBlank(salesArea)) {
			// checkParams rejects non-numeric text, so new BigDecimal gets a valid value here.
			successOrgBO.setSalesArea(new BigDecimal(salesArea.trim()));
		}
		if (StringUtils.isNotBlank(isNewretailStore)) {
			// Same convention as the other yes/no cells: "是" becomes "1", anything else non-blank
			// "0".
			successOrgBO.setIsNewretailStore(isNewretailStore.trim().equals("是") ? "1" : "0");
		}
		if (StringUtils.isNotBlank(storeArea)) {
			successOrgBO.setStoreArea(storeArea);
		}
	}

	/**
	 * Wraps the single trimmed name in a list for selectStoresByStoreName and returns the first
	 * store found; when several stores share the name, the mapper's result order picks the parent.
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
	 * Spaces are stripped before the query so it matches the form stored in orgImportSetSync. The
	 * first id is returned as text and "fail" stands for no match, which call tests before calling
	 * Long.parseLong.
	 */
	private String checkRepeatParams(String title) {
		title = title.replaceAll(" ", "");
		List<Long> orgIds = organizationMapper.selectOrganisationByTitle(title);
		if (CollectionUtils.isEmpty(orgIds)) {
			return "fail";
		} else {
			return String.valueOf(orgIds.get(0));
		}
	}

	/**
	 * Runs the column checks in a fixed order and stops at the first one that fails. Each failure
	 * sets the 1-based row number and a message on the one orgImportBO, adds it to failSyncList,
	 * logs it and returns "fail"; null means every check passed.
	 */
	private String checkParams(Row row, List<OrgImportCommBO> failSyncList) {
		OrgImportCommBO orgImportBO = new OrgImportCommBO();
		String title = ExcelParseUtils.changeCellToString(row.getCell(1), false);
		String parentIdName = ExcelParseUtils.changeCellToString(row.getCell(2), false);
		String storeType = ExcelParseUtils.changeCellToString(row.getCell(3), false);
		String channelId = ExcelParseUtils.changeCellToString(row.getCell(4), false);
		String corpStoreId = ExcelParseUtils.changeCellToString(row.getCell(5), false);
		String isSelf = ExcelParseUtils.changeCellToString(row.getCell(6), false);
		String status = ExcelParseUtils.changeCellToString(row.getCell(7), false);
		ExcelParseUtils.changeCellToString(row.getCell(8), false);
		String orgPhone = ExcelParseUtils.changeCellToString(row.getCell(9), false);
		ExcelParseUtils.changeCellToString(row.getCell(10), false);
		ExcelParseUtils.changeCellToString(row.getCell(11), false);
		String faxNo = ExcelParseUtils.changeCellToString(row.getCell(12), false);
		ExcelParseUtils.changeCellToString(row.getCell(13), false);
		String bankAccount = ExcelParseUtils.changeCellToString(row.getCell(14), false);
		ExcelParseUtils.changeCellToString(row.getCell(15), false);
		String saleCycleDays = ExcelParseUtils.changeCellToString(row.getCell(16), false);
		String invoicingNo = ExcelParseUtils.changeCellToString(row.getCell(17), false);
		String isCallchargePool = ExcelParseUtils.changeCellToString(row.getCell(18), false);
		String districtDivide = ExcelParseUtils.changeCellToString(row.getCell(19), false);
		ExcelParseUtils.changeCellToString(row.getCell(20), false);
		String totalStoreNo = ExcelParseUtils.changeCellToString(row.getCell(21), false);
		String scmSaleOrg = ExcelParseUtils.changeCellToString(row.getCell(22), false);
		String scmSaleOffice = ExcelParseUtils.changeCellToString(row.getCell(23), false);
		String scmCustomerNo = ExcelParseUtils.changeCellToString(row.getCell(24), false);
		String isPhysical = ExcelParseUtils.changeCellToString(row.getCell(25), false);
		String storeArea = ExcelParseUtils.changeCellToString(row.getCell(26), false);
		// 第27列不读取
		String isAudit = ExcelParseUtils.changeCellToString(row.getCell(28), false);
		ExcelParseUtils.changeCellToString(row.getCell(29), false);
		ExcelParseUtils.changeCellToString(row.getCell(30), false);
		String bossCityCode = ExcelParseUtils.changeCellToString(row.getCell(31), false);
		ExcelParseUtils.changeCellToString(row.getCell(32), false);
		String bossDistrictCode = ExcelParseUtils.changeCellToString(row.getCell(33), false);
		ExcelParseUtils.changeCellToString(row.getCell(34), false);
		String bossShopCode = ExcelParseUtils.changeCellToString(row.getCell(35), false);
		ExcelParseUtils.changeCellToString(row.getCell(36), false);
		ExcelParseUtils.changeCellToString(row.getCell(37), false);
		ExcelParseUtils.changeCellToString(row.getCell(38), false);
		ExcelParseUtils.changeCellToString(row.getCell(39), false);
		String customerCode = ExcelParseUtils.changeCellToString(row.getCell(40), false);
		String businessCircleType = ExcelParseUtils.changeCellToString(row.getCell(41), false);
		String salesArea = ExcelParseUtils.changeCellToString(row.getCell(42), false);
		String isNewretailStore = ExcelParseUtils.changeCellToString(row.getCell(43), false);
		String isRecBossSales = ExcelParseUtils.changeCellToString(row.getCell(44), false);
		String isRecBossStock = ExcelParseUtils.changeCellToString(row.getCell(45), false);
		String isSyncBossStock = ExcelParseUtils.changeCellToString(row.getCell(46), false);
		String salesRecEdit = ExcelParseUtils.changeCellToString(row.getCell(47), false);
		// Title and parent are demanded here only when column 47 is filled; with that cell blank
		// this check lets an empty title or parent through.
		if (StringUtils.isNotBlank(salesRecEdit) && (StringUtils.isBlank(title) || StringUtils.isBlank(parentIdName))) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("公司名称或者上级不能为空");
			logger.error("公司名称或者上级不能为空："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// "10".contains accepts "1", "0" and "10", and the equals test then drops "10", so only
		// "1" or "0" passes; "2", " 1" or "01" are rejected.
		if (StringUtils.isNotBlank(isRecBossSales) && (!"10".contains(isRecBossSales) || "10".equals(isRecBossSales))) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("是否接受boss销单只能填0或1");
			logger.error("是否接受boss销单只能填0或1："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(isRecBossStock) && (!"10".contains(isRecBossStock) || "10".equals(isRecBossStock))) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("是否接受boss库存只能填0或1");
			logger.error("是否接受boss库存只能填0或1："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(isSyncBossStock) && (!"10".contains(isSyncBossStock) || "10".equals(isSyncBossStock))) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("是否同步boss库存只能填0或1");
			logger.error("是否同步boss库存只能填0或1："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// This and most checks below reject a value that contains any Chinese character, e.g. a
		// store type "A类" fails while "A+" passes.
		if (StringUtils.isNotBlank(storeType) && pat.matcher(storeType).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("门店类别不能为中文");
			logger.error("门店类别不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(channelId) && pat.matcher(channelId).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("渠道编号（亚信）不能为中文");
			logger.error("渠道编号（亚信）不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// The value must be "0" or exactly 19 digits.
		if (StringUtils.isNotBlank(corpStoreId) && !"0".equals(corpStoreId) && !corpStoreId.matches("\\d{19}")) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("集团门店编码应该是0或者19位长度数字");
			logger.error("集团门店编码应该是0或者19位长度数字："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// Inverted test: the value must contain at least one Chinese character, so "是" or "否"
		// passes and "Y" or "1" fails. The other checks written with !pat apply the same rule.
		if (StringUtils.isNotBlank(status) && !pat.matcher(status).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("是否启用必须为中文");
			logger.error("是否启用必须为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(orgPhone) && pat.matcher(orgPhone).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("电话号码不能为中文");
			logger.error("电话号码不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(faxNo) && pat.matcher(faxNo).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("传真号码不能为中文");
			logger.error("传真号码不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(bankAccount) && pat.matcher(bankAccount).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("银行账号不能为中文");
			logger.error("银行账号不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(saleCycleDays) && pat.matcher(saleCycleDays).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("销量周期天数不能为中文");
			logger.error("销量周期天数不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// The second argument of isNumber is true here and false for the sales area; setValue then
		// calls Integer.parseInt on this value.
		if (StringUtils.isNotBlank(saleCycleDays) && !BatchParseOrgCallableService.isNumber(saleCycleDays, true)) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("销量周期天数必须为整数");
			logger.error("销量周期天数必须为整数："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(invoicingNo) && pat.matcher(invoicingNo).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("开票编号不能为中文");
			logger.error("开票编号不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// Inverted test: the cell must hold at least one Chinese character, so a value such as "1"
		// fails.
		if (StringUtils.isNotBlank(isCallchargePool) && !pat.matcher(isCallchargePool).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("是否要话费资金池必须为中文");
			logger.error("是否要话费资金池必须为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(districtDivide) && pat.matcher(districtDivide).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("区县内部划分不能为中文");
			logger.error("区县内部划分不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(totalStoreNo) && pat.matcher(totalStoreNo).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("总店编号不能为中文");
			logger.error("总店编号不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(scmSaleOrg) && pat.matcher(scmSaleOrg).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("SCM销售组织不能为中文");
			logger.error("SCM销售组织不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(scmSaleOffice) && pat.matcher(scmSaleOffice).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("SCM销售办公室不能为中文");
			logger.error("SCM销售办公室不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(scmCustomerNo) && pat.matcher(scmCustomerNo).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("SCM客户编号不能为中文");
			logger.error("SCM客户编号不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// Must contain Chinese; setValue then turns "是" into "1" and any other text into "0".
		if (StringUtils.isNotBlank(isPhysical) && !pat.matcher(isPhysical).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("是否实体门店必须为中文");
			logger.error("是否实体门店必须为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(storeArea) && pat.matcher(storeArea).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("门店整厅面积不能为中文");
			logger.error("门店整厅面积不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(isAudit) && !pat.matcher(isAudit).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("是否稽核必须为中文");
			logger.error("是否稽核必须为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(bossCityCode) && pat.matcher(bossCityCode).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("BOSS地市编码不能为中文");
			logger.error("BOSS地市编码不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(bossDistrictCode) && pat.matcher(bossDistrictCode).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("BOSS区县编码不能为中文");
			logger.error("BOSS区县编码不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(bossShopCode) && pat.matcher(bossShopCode).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("BOSS门店编码不能为中文");
			logger.error("BOSS门店编码不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// Must contain Chinese because setValue matches this value against a list of Chinese
		// names.
		if (StringUtils.isNotBlank(isSelf) && !pat.matcher(isSelf).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("门店类型必须为中文");
			logger.error("门店类型必须为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(customerCode) && pat.matcher(customerCode).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("客户编码不能为中文");
			logger.error("客户编码不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// Must contain Chinese; setValue looks the trimmed value up in its list of Chinese
		// district kinds, and any value not in that list still passes here and becomes "00".
		if (StringUtils.isNotBlank(businessCircleType) && !pat.matcher(businessCircleType).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("商圈类型必须为中文");
			logger.error("商圈类型必须为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(salesArea) && pat.matcher(salesArea).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("终端区销售面积不能为中文");
			logger.error("终端区销售面积不能为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// setValue passes this value straight to new BigDecimal after trimming.
		if (StringUtils.isNotBlank(salesArea) && !BatchParseOrgCallableService.isNumber(salesArea, false)) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("终端区销售面积必须为数字");
			logger.error("终端区销售面积必须为数字："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		if (StringUtils.isNotBlank(isNewretailStore) && !pat.matcher(isNewretailStore).find()) {
			orgImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
			orgImportBO.setDesc("是否新零售门店必须为中文");
			logger.error("是否新零售门店必须为中文："+"title={}",title);
			failSyncList.add(orgImportBO);
			return "fail";
		}
		// Only reached when every check above has passed; call treats null as go-ahead.
		return null;
	}
}
