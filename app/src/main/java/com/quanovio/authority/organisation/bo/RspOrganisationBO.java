/*
 * Carries one organisation or store record as a flat response object: tree position, tenant,
 * address and region codes, bank and invoice data, many sync and permission flags, and contact
 * fields. Data goes in only through the setters and comes out through the getters and toString. No
 * method reads one field to compute another. Each coded value and its display text (for example
 * isSelf and isSelfName, or belPlat and belPlatStr) must therefore be filled by the caller
 * separately. There is no required call order, and every instance field is a reference type, so
 * each starts as null until its setter runs.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Extends RspBaseBO, so any state and behaviour of that base class comes on top of the fields
 * declared here. No constructor is declared, so only the implicit no-argument one exists. Numeric
 * getters such as getDeep, getStatus, getField5 and getSaleCycleDays return boxed values that may
 * be null. Assigning their result to an int or long unboxes it and throws NullPointerException
 * when the field was never set.
 */
public class RspOrganisationBO extends RspBaseBO{

	/**
	 * Java serialization compares this value when an instance is read back. Changing it makes data
	 * written under the current value unreadable. getSerialVersionUID exposes the same constant
	 * statically.
	 */
	private static final long serialVersionUID = -2112522353567625738L;

	//组织机构id
	private Long organisationId;
	//自动代码
	private String autoCode;
	//组织机构类型名称
	private String typeName;
	//租户名称
	private String tenantName;
	//组织机构树路径
	private String orgTreePath;
	//租户id
	private Long tenantId;
	//父节点ID
	private Long parentId;
	//父类名称
	private String parentName;
	//树结构 深度
	private Integer deep;
	//组织机构名称
	@NotBlank(message = "組织机构名称不能为空")
	private String title;
	//简称
	private String alias;
	//组织机构类型
	private String type;
	//是否虚拟组织
	private Integer isvirtual;
	//是否虚拟分组名称 0真实组织，1虚拟组织
	private String isvirtualTitle;
	//扩展
	private String extJson;
	//创建人id
	private Long creatUserId;
	//创建时间
	private Date creatTime;
	//最后一次更新人id
	private Long updateUserId;
	//上一次更新时间
	private Date updateTime;
	//备用字段1
	private String field1;
	//备用字段2
	private String field2;
	//备用字段3
	private String field3;
	//备用字段4
	private String field4;
	//备用字段5
	private Integer field5;
	
	/**
	 * Separate from creatUserId above. The two Long fields have their own accessor pairs
	 * (getCreatUserId/setCreatUserId and getCreateUserId/setCreateUserId), and nothing copies one
	 * into the other. toString prints both, so a caller that fills only one sees the other as null
	 * in the output.
	 */
	private Long createUserId;
	/**店铺类型*/
	private String storeType;
	/**区域编码*/
	private String areaCode;
	/**区域名称*/
	private String areaName;
	/**渠道id*/
	private String channelId;
	/**企业门店ID*/
	private String corpStoreId;
	/**特殊秘钥*/
	private String specPassword;
	/**是否供方自营*/
	private String isSelf;
	/**是否ERP内部单据*/
	private String isErpOrd;
	/**关闭日期*/
	private String closeDate;
	/**门店属性*/
	private String orgAttr;
	/**门店电话*/
	private String orgPhone;
	/**负责人姓名*/
	private String principalName;
	/**门店地址*/
	private String orgAddr;
	/**门店传真*/
	private String faxNo;
	/**备注信息*/
	private String remark;
	/**开户银行*/
	private String bankName;
	/**银行账户*/
	private String bankAccount;
	/**税务登记号*/
	private String invoicingNo;
	/**是否集中收款*/
	private String isCallchargePool;
	/**国家代码*/
	private String countryCode;
	/**国家名称*/
	private String countryName;
	/**省份名称*/
	private String provinceName;
	/**省份代码*/
	private String provinceCode;
	/**城市代码*/
	private String cityCode;
	/**城市名称*/
	private String cityName;
	/**区县代码*/
	private String districtCode;
	/**区县名称*/
	private String districtName;
	/**部门区划四级分类*/
	private String districtDivide;
	/**店长名称*/
	private String managerName;
	/**总店编号*/
	private String totalStoreNo;
	/**组织*/
	private String scmSaleOrg;
	/**销售机构*/
	private String scmSaleOffice;
	/**客户编号*/
	private String scmCustomerNo;
	/**纬度*/
	private String storeLatitude;
	/**经度*/
	private String storeLongitude;
	/**是否实体店 */
	private String isPhysical;
	/**面积*/
	private String storeArea;
	/**是否需要审核*/
	private String isAudit;
	/**操作人*/
	private String operater;
	/**操作时间*/
	private String operatTime;
	//状态
	private Integer status;
	//店铺属性
	private String storeAttr;
	//店铺属性名称
	private String storeAttrName;
	/**店铺类型名称*/
	private String storeTypeName;
	/**是否供方自营名称*/
	private String isSelfName;
	/**是否同步SCM名称*/
	private String isSynScmName;
	/**是否是新零售门店名称*/
	private String isNewretailStoreName;
	/**是否实体店名称*/
	private String isPhysicalName;
	/**集中收款名称*/
	private String isCallchargePoolName;
	/**部门区划四级分类名称*/
	private String districtDivideName;
	/**是否需要审核名称*/
	private String isAuditName;
	/**BOSS城市编码*/
	private String bossCityCode;
	/**BOSS城市名称*/
	private String bossCityName;
	/**BOSS区县编码*/
	private String bossDistrictCode;
	/**BOSS区县名称*/
	private String bossDistrictName;
	/**BOSS负责门店编码*/
	private String bossShopCode;
	/**BOSS负责门店名称*/
	private String bossShopName;
	/**是否同步SCM*/
	private String isSynScm;
	/**是否是新零售门店*/
	private String isNewretailStore;
	/**开店时间*/
	private String openDate;
	/**售货周期天数*/
	private Integer saleCycleDays;
	
	/**客户公司名称*/
	private String customerName;
	/**客户编码*/
	private String customerCode;
	/**客户级别*/
	private String customerType;
	/**客户级别名称*/
	private String customerTypeStr;
	/**销售渠道*/
	private String businessCircleType;
	/**销售渠道名称*/
	private String businessCircleTypeStr;
	/**总门店面积*/
	private BigDecimal salesArea;
	/**开票规则*/
	private String outInvoiceCode;
	/**集团类型店代码*/
    private String groupStoreType;
	/**是否参与 月度销售规划1参与0 不参与*/
	private String isSalesPlan;
	/**是否参与 月度销售规划 名称 是  否**/
	private String isSalesPlanTitle;
	/**库房编码*/
    private String storehouseId;
	/**库房名称*/
    private String storehouseName;
	/**组织机构在MDM上的类型*/
	private String orgIntType;
	/**是否接收boss进销存*/
	private String isRecBossSales;
	/**是否接收boss进销存 转换name*/
	private String isRecBossSalesStr;
	/**是否接收boss库存*/
	private String isRecBossStock;
	/**是否接收boss库存 转换name*/
	private String isRecBossStockStr;
	/**是否可编辑接收boss库存 1可编辑 0不可编辑*/
	private String isEditRecBossStock;
	/**是否可编辑接收boss进销存 1可编辑 0不可编辑*/
	private String isEditRecBossSales;
	/**是否同步boss可售库存*/
	private String isSyncBossStock;
	/**是否同步boss可售库存 转换*/
	private String isSyncBossStockStr;
	/**是否可编辑同步boss可售库存 1可编辑 0不可编辑*/
	private String isEditSyncBossStock;
	/**接收表头修改 1可修改 0不可以修改*/
	private String salesRecEdit;
	/*接收表头修改 1可修改 0不可以修改 转换*/
	private String salesRecEditStr;
	/*是否为手机商城店*/
	private String isPhoneMall;
	/*是否为手机商城店 转换*/
	private String isPhoneMallStr;
	/*appleId*/
	private String appleId;
	/*上次开店时间*/
	private Date lastOpenTime;
	/*地址编码*/
	private String addrCode;
	/*是否接受prius订单*/
	private String isSrplsOder;
	/*是否接受prius订单 转换*/
	private String isSrplsOderStr;
	/*同步剩余组织*/
	private String syncSrplsGroup;
	/*同步剩余组织 转换*/
	private String syncSrplsGroupStr;
	
	/*隶属平台*/
	private String belPlat;
	/*隶属平台 转换*/
	private String belPlatStr;
	/*渠道等级*/
	private String chanLvel;
	/*渠道等级 转换*/
	private String chanLvelStr;
	/*是否主营*/
	private String compMain;
	/*是否主营 转换*/
	private String compMainStr;
	/*线上店铺ID*/
	private String onlineType;
	/*ECSS系统组织ID*/
	private String ecssOrgId;
	/*默认收货仓*/
	private String defWrehuse;
	/*默认收货仓*/
	private String defWrehuseName;
	/*替代销货仓*/
	private String aterSleWrehuse;
	/*替代销货仓*/
	private String aterSleWrehuseName;
	/*是否手工开票*/
	private String mkeInvoice;
	/*是否手工开票 转换*/
	private String mkeInvoiceStr;
	/*营业描述*/
	private String shopDesc;
	/*合作伙伴ID*/
	private String onlineOrgId;
	/*隶属店铺名称*/
	private String belPlatName;
	/*隶属店铺承诺时间*/
	private String belPlatPromiDate;
	/*隶属店铺承诺时间 转换*/
	private String belPlatPromiDateStr;
	/**父组织id*/
	private Long parentOrgId;
	/**父组织titile*/
	private String parentTitile;
	/**
	 * Raw value whose display text is kept in isReturnSnCodeStr on the next line. Like every
	 * code-and-text pair in this class, the two are set independently, so updating one leaves the
	 * other as it was.
	 */
	private String isReturnSnCode;
	private String isReturnSnCodeStr;
	
	// 0: 大B, 1: 小B
	private String isBoss;
	/**
	 * Display counterpart of isBoss. The comment above says isBoss holds "0" or "1" as a String,
	 * and nothing here maps that code to this text, so whoever fills the object sets both.
	 */
	private String isBossStr;
	/**
	 * The seven fields from tel down to parentOrgName are not part of toString, so their values
	 * never appear in its output. They sit beside similar fields declared earlier (orgPhone,
	 * faxNo, orgAddr) that toString does print. Each has its own accessors, and nothing keeps the
	 * two sets in step.
	 */
	private String tel;
	private String email;
	private String fax;
	private String address;
	private String linkman;
	private String regionName;
	/**
	 * One of three parent-name holders, along with parentName and parentTitile, just as
	 * parentOrgId sits beside parentId. Each has separate accessors, so a reader must know which
	 * of them the filling code set.
	 */
	private String parentOrgName;

	/**
	 * Returns the raw code exactly as stored, with no check on its value. Because it is a String,
	 * compare it with "1".equals(getIsBoss()) rather than ==, and expect null if it was never set.
	 */
	public String getIsBoss() {
		return isBoss;
	}

	public void setIsBoss(String isBoss) {
		this.isBoss = isBoss;
	}

	public String getIsBossStr() {
		return isBossStr;
	}

	public void setIsBossStr(String isBossStr) {
		this.isBossStr = isBossStr;
	}

	public String getIsReturnSnCodeStr() {
		return isReturnSnCodeStr;
	}

	public void setIsReturnSnCodeStr(String isReturnSnCodeStr) {
		this.isReturnSnCodeStr = isReturnSnCodeStr;
	}

	public String getIsReturnSnCode() {
		return isReturnSnCode;
	}

	public void setIsReturnSnCode(String isReturnSnCode) {
		this.isReturnSnCode = isReturnSnCode;
	}

	/**
	 * parentOrgId is a second Long parent key alongside parentId. Setting either one leaves the
	 * other unchanged, and toString prints both.
	 */
	public Long getParentOrgId() {
		return parentOrgId;
	}

	public void setParentOrgId(Long parentOrgId) {
		this.parentOrgId = parentOrgId;
	}

	public String getParentTitile() {
		return parentTitile;
	}

	public void setParentTitile(String parentTitile) {
		this.parentTitile = parentTitile;
	}

	/**
	 * Both belPlatPromiDate and this text form are plain Strings. No parsing or formatting happens
	 * here, so the date format is whatever the caller stored.
	 */
	public String getBelPlatPromiDateStr() {
		return belPlatPromiDateStr;
	}

	public void setBelPlatPromiDateStr(String belPlatPromiDateStr) {
		this.belPlatPromiDateStr = belPlatPromiDateStr;
	}

	public String getBelPlatPromiDate() {
		return belPlatPromiDate;
	}

	public void setBelPlatPromiDate(String belPlatPromiDate) {
		this.belPlatPromiDate = belPlatPromiDate;
	}

	public String getOnlineOrgId() {
		return onlineOrgId;
	}

	public void setOnlineOrgId(String onlineOrgId) {
		this.onlineOrgId = onlineOrgId;
	}

	public String getBelPlatName() {
		return belPlatName;
	}

	public void setBelPlatName(String belPlatName) {
		this.belPlatName = belPlatName;
	}

	public String getShopDesc() {
		return shopDesc;
	}

	public void setShopDesc(String shopDesc) {
		this.shopDesc = shopDesc;
	}

	/**
	 * Display text for mkeInvoice. The same independent code-and-text handling applies to
	 * belPlat/belPlatStr, chanLvel/chanLvelStr and compMain/compMainStr in the methods below.
	 */
	public String getMkeInvoiceStr() {
		return mkeInvoiceStr;
	}

	public void setMkeInvoiceStr(String mkeInvoiceStr) {
		this.mkeInvoiceStr = mkeInvoiceStr;
	}

	public String getMkeInvoice() {
		return mkeInvoice;
	}

	public void setMkeInvoice(String mkeInvoice) {
		this.mkeInvoice = mkeInvoice;
	}

	public String getBelPlatStr() {
		return belPlatStr;
	}

	public void setBelPlatStr(String belPlatStr) {
		this.belPlatStr = belPlatStr;
	}

	public String getChanLvelStr() {
		return chanLvelStr;
	}

	public void setChanLvelStr(String chanLvelStr) {
		this.chanLvelStr = chanLvelStr;
	}

	public String getCompMainStr() {
		return compMainStr;
	}

	public void setCompMainStr(String compMainStr) {
		this.compMainStr = compMainStr;
	}

	/**
	 * Code half of the default-warehouse pair, with defWrehuseName carrying its name.
	 * aterSleWrehuse and aterSleWrehuseName form a second code-and-name pair handled the same way.
	 */
	public String getDefWrehuse() {
		return defWrehuse;
	}

	public void setDefWrehuse(String defWrehuse) {
		this.defWrehuse = defWrehuse;
	}

	public String getDefWrehuseName() {
		return defWrehuseName;
	}

	public void setDefWrehuseName(String defWrehuseName) {
		this.defWrehuseName = defWrehuseName;
	}

	public String getAterSleWrehuse() {
		return aterSleWrehuse;
	}

	public void setAterSleWrehuse(String aterSleWrehuse) {
		this.aterSleWrehuse = aterSleWrehuse;
	}

	public String getAterSleWrehuseName() {
		return aterSleWrehuseName;
	}

	public void setAterSleWrehuseName(String aterSleWrehuseName) {
		this.aterSleWrehuseName = aterSleWrehuseName;
	}

	public String getBelPlat() {
		return belPlat;
	}

	public void setBelPlat(String belPlat) {
		this.belPlat = belPlat;
	}

	public String getChanLvel() {
		return chanLvel;
	}

	public void setChanLvel(String chanLvel) {
		this.chanLvel = chanLvel;
	}

	public String getCompMain() {
		return compMain;
	}

	public void setCompMain(String compMain) {
		this.compMain = compMain;
	}

	public String getOnlineType() {
		return onlineType;
	}

	public void setOnlineType(String onlineType) {
		this.onlineType = onlineType;
	}

	public String getEcssOrgId() {
		return ecssOrgId;
	}

	public void setEcssOrgId(String ecssOrgId) {
		this.ecssOrgId = ecssOrgId;
	}

	public String getSyncSrplsGroup() {
		return syncSrplsGroup;
	}

	public void setSyncSrplsGroup(String syncSrplsGroup) {
		this.syncSrplsGroup = syncSrplsGroup;
	}

	public String getSyncSrplsGroupStr() {
		return syncSrplsGroupStr;
	}

	public void setSyncSrplsGroupStr(String syncSrplsGroupStr) {
		this.syncSrplsGroupStr = syncSrplsGroupStr;
	}

	public String getIsSrplsOderStr() {
		return isSrplsOderStr;
	}

	public void setIsSrplsOderStr(String isSrplsOderStr) {
		this.isSrplsOderStr = isSrplsOderStr;
	}

	public String getIsSrplsOder() {
		return isSrplsOder;
	}

	public void setIsSrplsOder(String isSrplsOder) {
		this.isSrplsOder = isSrplsOder;
	}

	public String getIsPhoneMall() {
		return isPhoneMall;
	}

	public void setIsPhoneMall(String isPhoneMall) {
		this.isPhoneMall = isPhoneMall;
	}

	public String getIsPhoneMallStr() {
		return isPhoneMallStr;
	}

	public void setIsPhoneMallStr(String isPhoneMallStr) {
		this.isPhoneMallStr = isPhoneMallStr;
	}

	public String getSalesRecEdit() {
		return salesRecEdit;
	}

	public void setSalesRecEdit(String salesRecEdit) {
		this.salesRecEdit = salesRecEdit;
	}

	public String getSalesRecEditStr() {
		return salesRecEditStr;
	}

	public void setSalesRecEditStr(String salesRecEditStr) {
		this.salesRecEditStr = salesRecEditStr;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so calling setTime on the result changes
	 * this object's value too. setLastOpenTime likewise keeps the caller's instance. The same
	 * holds for creatTime and updateTime, while openDate and closeDate are plain Strings.
	 */
	public Date getLastOpenTime() {
		return lastOpenTime;
	}

	public void setLastOpenTime(Date lastOpenTime) {
		this.lastOpenTime = lastOpenTime;
	}

	public String getAppleId() {
		return appleId;
	}

	public void setAppleId(String appleId) {
		this.appleId = appleId;
	}

	public String getIsSyncBossStock() {
		return isSyncBossStock;
	}

	public void setIsSyncBossStock(String isSyncBossStock) {
		this.isSyncBossStock = isSyncBossStock;
	}

	public String getIsSyncBossStockStr() {
		return isSyncBossStockStr;
	}

	public void setIsSyncBossStockStr(String isSyncBossStockStr) {
		this.isSyncBossStockStr = isSyncBossStockStr;
	}

	/**
	 * An editable flag stored as the String "1" or "0" according to the field comment, not as a
	 * Boolean. A null here is neither value, so callers decide how to treat an unset flag.
	 * isEditRecBossStock and isEditRecBossSales use the same encoding.
	 */
	public String getIsEditSyncBossStock() {
		return isEditSyncBossStock;
	}

	public void setIsEditSyncBossStock(String isEditSyncBossStock) {
		this.isEditSyncBossStock = isEditSyncBossStock;
	}

	public String getIsEditRecBossStock() {
		return isEditRecBossStock;
	}

	public void setIsEditRecBossStock(String isEditRecBossStock) {
		this.isEditRecBossStock = isEditRecBossStock;
	}

	public String getIsEditRecBossSales() {
		return isEditRecBossSales;
	}

	public void setIsEditRecBossSales(String isEditRecBossSales) {
		this.isEditRecBossSales = isEditRecBossSales;
	}

	public String getIsRecBossSalesStr() {
		return isRecBossSalesStr;
	}

	public void setIsRecBossSalesStr(String isRecBossSalesStr) {
		this.isRecBossSalesStr = isRecBossSalesStr;
	}

	public String getIsRecBossStockStr() {
		return isRecBossStockStr;
	}

	public void setIsRecBossStockStr(String isRecBossStockStr) {
		this.isRecBossStockStr = isRecBossStockStr;
	}

	public String getIsRecBossSales() {
		return isRecBossSales;
	}

	public void setIsRecBossSales(String isRecBossSales) {
		this.isRecBossSales = isRecBossSales;
	}

	public String getIsRecBossStock() {
		return isRecBossStock;
	}

	public void setIsRecBossStock(String isRecBossStock) {
		this.isRecBossStock = isRecBossStock;
	}

	public String getOrgIntType() {
		return orgIntType;
	}

	public void setOrgIntType(String orgIntType) {
		this.orgIntType = orgIntType;
	}

	public String getStorehouseName() {
		return storehouseName;
	}

	public void setStorehouseName(String storehouseName) {
		this.storehouseName = storehouseName;
	}

	public String getStorehouseId() {
		return storehouseId;
	}

	public void setStorehouseId(String storehouseId) {
		this.storehouseId = storehouseId;
	}

	public String getIsSalesPlanTitle() {
		return isSalesPlanTitle;
	}

	public void setIsSalesPlanTitle(String isSalesPlanTitle) {
		this.isSalesPlanTitle = isSalesPlanTitle;
	}

	/**
	 * Returns "1" for taking part and "0" for not, as the field comment states, held as a String.
	 * isSalesPlanTitle holds the matching display text and is set separately.
	 */
	public String getIsSalesPlan() {
		return isSalesPlan;
	}

	public void setIsSalesPlan(String isSalesPlan) {
		this.isSalesPlan = isSalesPlan;
	}

	/**
	 * Text for isvirtual, which is an Integer, unlike most other flags here, which are Strings.
	 * The number and this text are not linked in code.
	 */
	public String getIsvirtualTitle() {
		return isvirtualTitle;
	}

	public void setIsvirtualTitle(String isvirtualTitle) {
		this.isvirtualTitle = isvirtualTitle;
	}

	public String getGroupStoreType() {
		return groupStoreType;
	}

	public void setGroupStoreType(String groupStoreType) {
		this.groupStoreType = groupStoreType;
	}

	public String getIsSynScm() {
		return isSynScm;
	}

	public void setIsSynScm(String isSynScm) {
		this.isSynScm = isSynScm;
	}

	public String getIsSynScmName() {
		return isSynScmName;
	}

	public void setIsSynScmName(String isSynScmName) {
		this.isSynScmName = isSynScmName;
	}

	public String getIsNewretailStoreName() {
		return isNewretailStoreName;
	}

	public void setIsNewretailStoreName(String isNewretailStoreName) {
		this.isNewretailStoreName = isNewretailStoreName;
	}

	public String getIsPhysicalName() {
		return isPhysicalName;
	}

	public void setIsPhysicalName(String isPhysicalName) {
		this.isPhysicalName = isPhysicalName;
	}

	public String getIsNewretailStore() {
		return isNewretailStore;
	}

	public void setIsNewretailStore(String isNewretailStore) {
		this.isNewretailStore = isNewretailStore;
	}

	public String getOpenDate() {
		return openDate;
	}

	public void setOpenDate(String openDate) {
		this.openDate = openDate;
	}

	/**
	 * The BOSS city, district and shop codes and names are stored apart from cityCode,
	 * districtCode and their names. Filling one set does not fill the other.
	 */
	public String getBossCityCode() {
		return bossCityCode;
	}

	public void setBossCityCode(String bossCityCode) {
		this.bossCityCode = bossCityCode;
	}

	public String getBossCityName() {
		return bossCityName;
	}

	public void setBossCityName(String bossCityName) {
		this.bossCityName = bossCityName;
	}

	public String getBossDistrictCode() {
		return bossDistrictCode;
	}

	public void setBossDistrictCode(String bossDistrictCode) {
		this.bossDistrictCode = bossDistrictCode;
	}

	public String getBossDistrictName() {
		return bossDistrictName;
	}

	public void setBossDistrictName(String bossDistrictName) {
		this.bossDistrictName = bossDistrictName;
	}

	public String getBossShopCode() {
		return bossShopCode;
	}

	public void setBossShopCode(String bossShopCode) {
		this.bossShopCode = bossShopCode;
	}

	public String getBossShopName() {
		return bossShopName;
	}

	public void setBossShopName(String bossShopName) {
		this.bossShopName = bossShopName;
	}

	/**
	 * Returns the list held in selectArea, or null if none was set. The field is declared at the
	 * bottom of the class, after toString, which Java permits for instance fields used in methods.
	 * The list is handed out as is, so adding codes to the result changes this object.
	 */
	public List<String> getSelectArea() {
		return selectArea;
	}

	/**
	 * Stores the caller's list directly without copying, so later changes to that list show
	 * through getSelectArea and in toString. Passing null clears it, and toString then prints
	 * selectArea=null.
	 */
	public void setSelectArea(List<String> selectArea) {
		this.selectArea = selectArea;
	}

	public String getStoreType() {
		return storeType;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public String getStoreTypeName() {
		return storeTypeName;
	}

	public void setStoreTypeName(String storeTypeName) {
		this.storeTypeName = storeTypeName;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getStoreAttr() {
		return storeAttr;
	}

	public void setStoreAttr(String storeAttr) {
		this.storeAttr = storeAttr;
	}

	public String getStoreAttrName() {
		return storeAttrName;
	}

	public void setStoreAttrName(String storeAttrName) {
		this.storeAttrName = storeAttrName;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getScmSaleOrg() {
		return scmSaleOrg;
	}

	public void setScmSaleOrg(String scmSaleOrg) {
		this.scmSaleOrg = scmSaleOrg;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the full account text. Only toString replaces it with asterisks, so code that logs
	 * this getter's result does not get that mask.
	 */
	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	/**
	 * deep holds the tree depth from the field comment as an Integer. It is stored as given, not
	 * computed from orgTreePath or parentId, so the three values agree only if callers set them
	 * consistently.
	 */
	public Integer getDeep() {
		return deep;
	}

	public void setDeep(Integer deep) {
		this.deep = deep;
	}

	/**
	 * Kept as raw text. No JSON parsing or checking happens in this class, so malformed text is
	 * stored and returned unchanged.
	 */
	public String getExtJson() {
		return extJson;
	}

	public void setExtJson(String extJson) {
		this.extJson = extJson;
	}

	/**
	 * Reads creatUserId, not createUserId. Code moving between the two spellings reads a different
	 * field and may get null.
	 */
	public Long getCreatUserId() {
		return creatUserId;
	}

	public void setCreatUserId(Long creatUserId) {
		this.creatUserId = creatUserId;
	}

	public Date getCreatTime() {
		return creatTime;
	}

	public void setCreatTime(Date creatTime) {
		this.creatTime = creatTime;
	}

	public Long getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(Long updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getField1() {
		return field1;
	}

	public void setField1(String field1) {
		this.field1 = field1;
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String field2) {
		this.field2 = field2;
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String field3) {
		this.field3 = field3;
	}

	public String getField4() {
		return field4;
	}

	public void setField4(String field4) {
		this.field4 = field4;
	}

	/**
	 * field5 is an Integer while field1 to field4 are Strings, so it needs the null care of other
	 * boxed numbers before unboxing.
	 */
	public Integer getField5() {
		return field5;
	}

	public void setField5(Integer field5) {
		this.field5 = field5;
	}

	public Long getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}

	/**
	 * areaCode is a single String, separate from the selectArea list of city and district codes.
	 * Setting one does not fill the other.
	 */
	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getCorpStoreId() {
		return corpStoreId;
	}

	public void setCorpStoreId(String corpStoreId) {
		this.corpStoreId = corpStoreId;
	}

	/**
	 * Returns the stored value in full. Only toString masks it.
	 */
	public String getSpecPassword() {
		return specPassword;
	}

	public void setSpecPassword(String specPassword) {
		this.specPassword = specPassword;
	}

	public String getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(String isSelf) {
		this.isSelf = isSelf;
	}

	/**
	 * isSelfName is the display text for isSelf. The setters never touch each other, so changing
	 * isSelf alone leaves the old name in place.
	 */
	public String getIsSelfName() {
		return isSelfName;
	}

	public void setIsSelfName(String isSelfName) {
		this.isSelfName = isSelfName;
	}

	public String getIsErpOrd() {
		return isErpOrd;
	}

	public void setIsErpOrd(String isErpOrd) {
		this.isErpOrd = isErpOrd;
	}

	public String getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(String closeDate) {
		this.closeDate = closeDate;
	}

	public String getOrgAttr() {
		return orgAttr;
	}

	public void setOrgAttr(String orgAttr) {
		this.orgAttr = orgAttr;
	}

	public String getOrgPhone() {
		return orgPhone;
	}

	public void setOrgPhone(String orgPhone) {
		this.orgPhone = orgPhone;
	}

	public String getPrincipalName() {
		return principalName;
	}

	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}

	public String getOrgAddr() {
		return orgAddr;
	}

	public void setOrgAddr(String orgAddr) {
		this.orgAddr = orgAddr;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getInvoicingNo() {
		return invoicingNo;
	}

	public void setInvoicingNo(String invoicingNo) {
		this.invoicingNo = invoicingNo;
	}

	/**
	 * isCallchargePool has its display text in isCallchargePoolName. The same holds for
	 * districtDivide/districtDivideName and isAudit/isAuditName further down.
	 */
	public String getIsCallchargePool() {
		return isCallchargePool;
	}

	public void setIsCallchargePool(String isCallchargePool) {
		this.isCallchargePool = isCallchargePool;
	}

	public String getIsCallchargePoolName() {
		return isCallchargePoolName;
	}

	public void setIsCallchargePoolName(String isCallchargePoolName) {
		this.isCallchargePoolName = isCallchargePoolName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getDistrictDivide() {
		return districtDivide;
	}

	public void setDistrictDivide(String districtDivide) {
		this.districtDivide = districtDivide;
	}

	public String getDistrictDivideName() {
		return districtDivideName;
	}

	public void setDistrictDivideName(String districtDivideName) {
		this.districtDivideName = districtDivideName;
	}

	public String getManagerName() {
		return managerName;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}

	public String getTotalStoreNo() {
		return totalStoreNo;
	}

	public void setTotalStoreNo(String totalStoreNo) {
		this.totalStoreNo = totalStoreNo;
	}

	public String getScmSaleOffice() {
		return scmSaleOffice;
	}

	public void setScmSaleOffice(String scmSaleOffice) {
		this.scmSaleOffice = scmSaleOffice;
	}

	public String getScmCustomerNo() {
		return scmCustomerNo;
	}

	public void setScmCustomerNo(String scmCustomerNo) {
		this.scmCustomerNo = scmCustomerNo;
	}

	/**
	 * Latitude and longitude are Strings, not numbers. No range or format check happens here, so
	 * callers that need numeric values must parse them and handle empty or non-numeric text.
	 */
	public String getStoreLatitude() {
		return storeLatitude;
	}

	public void setStoreLatitude(String storeLatitude) {
		this.storeLatitude = storeLatitude;
	}

	public String getStoreLongitude() {
		return storeLongitude;
	}

	public void setStoreLongitude(String storeLongitude) {
		this.storeLongitude = storeLongitude;
	}

	public String getIsPhysical() {
		return isPhysical;
	}

	public void setIsPhysical(String isPhysical) {
		this.isPhysical = isPhysical;
	}

	/**
	 * storeArea is a String, while salesArea further down is a BigDecimal. The two are independent
	 * fields with no conversion between them.
	 */
	public String getStoreArea() {
		return storeArea;
	}

	public void setStoreArea(String storeArea) {
		this.storeArea = storeArea;
	}

	public String getIsAudit() {
		return isAudit;
	}

	public void setIsAudit(String isAudit) {
		this.isAudit = isAudit;
	}

	public String getIsAuditName() {
		return isAuditName;
	}

	public void setIsAuditName(String isAuditName) {
		this.isAuditName = isAuditName;
	}

	public String getOperater() {
		return operater;
	}

	public void setOperater(String operater) {
		this.operater = operater;
	}

	public String getOperatTime() {
		return operatTime;
	}

	public void setOperatTime(String operatTime) {
		this.operatTime = operatTime;
	}

	/**
	 * status is an Integer. Unboxing it when unset throws NullPointerException, so check for null
	 * before comparing it with an int.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getAutoCode() {
		return autoCode;
	}

	public void setAutoCode(String autoCode) {
		this.autoCode = autoCode;
	}

	/**
	 * Static, so it is called on the class rather than an instance. It returns the constant
	 * declared at the top, which is the same for every object.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public Long getOrganisationId() {
		return organisationId;
	}

	public void setOrganisationId(Long organisationId) {
		this.organisationId = organisationId;
	}

	public String getOrgTreePath() {
		return orgTreePath;
	}

	public void setOrgTreePath(String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * isvirtual is an Integer while isvirtualTitle is its String text. A caller comparing it with
	 * a literal must unbox it or use equals with an Integer.
	 */
	public Integer getIsvirtual() {
		return isvirtual;
	}

	public void setIsvirtual(Integer isvirtual) {
		this.isvirtual = isvirtual;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public String getTenantName() {
		return tenantName;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	/**
	 * customerType has its text in customerTypeStr, and businessCircleType in
	 * businessCircleTypeStr. Each pair is set separately.
	 */
	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getBusinessCircleType() {
		return businessCircleType;
	}

	public void setBusinessCircleType(String businessCircleType) {
		this.businessCircleType = businessCircleType;
	}

	/**
	 * BigDecimal.equals counts scale, so new BigDecimal("2.0") and new BigDecimal("2.00") are not
	 * equal, although compareTo returns 0 for them. Use compareTo when checking this area value.
	 */
	public BigDecimal getSalesArea() {
		return salesArea;
	}

	public void setSalesArea(BigDecimal salesArea) {
		this.salesArea = salesArea;
	}

	

	public String getCustomerTypeStr() {
		return customerTypeStr;
	}

	public void setCustomerTypeStr(String customerTypeStr) {
		this.customerTypeStr = customerTypeStr;
	}

	public String getBusinessCircleTypeStr() {
		return businessCircleTypeStr;
	}

	public void setBusinessCircleTypeStr(String businessCircleTypeStr) {
		this.businessCircleTypeStr = businessCircleTypeStr;
	}

	public Integer getSaleCycleDays() {
		return saleCycleDays;
	}

	public void setSaleCycleDays(Integer saleCycleDays) {
		this.saleCycleDays = saleCycleDays;
	}

	public String getOutInvoiceCode() {
		return outInvoiceCode;
	}

	public void setOutInvoiceCode(String outInvoiceCode) {
		this.outInvoiceCode = outInvoiceCode;
	}
	
	public String getAddrCode() {
		return addrCode;
	}

	public void setAddrCode(String addrCode) {
		this.addrCode = addrCode;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public String getParentOrgName() {
		return parentOrgName;
	}

	public void setParentOrgName(String parentOrgName) {
		this.parentOrgName = parentOrgName;
	}

	/**
	 * Builds one line of the form RspOrganisationBO{organisationId=..., autoCode='...', ...} by
	 * string concatenation, reading each field directly. String fields appear inside single
	 * quotes, so a null String prints as 'null'. Numbers, Dates, salesArea and selectArea appear
	 * without quotes through their own toString. A Date therefore shows in Date.toString form, and
	 * the list prints as [110001, 110005].
	 */
	@Override
	public String toString() {
		// specPassword and bankAccount are replaced: a non-null value becomes ****** and null
		// stays null. For example, specPassword "abc" prints as specPassword='******' and an unset
		// one as specPassword='null', which shows whether a value exists without revealing it.
		// Other fields, including invoicingNo, orgPhone and corpStoreId, print in full. selectArea
		// and status come last, after isBossStr.
		return "RspOrganisationBO{" +
				"organisationId=" + organisationId +
				", autoCode='" + autoCode + '\'' +
				", typeName='" + typeName + '\'' +
				", tenantName='" + tenantName + '\'' +
				", orgTreePath='" + orgTreePath + '\'' +
				", tenantId=" + tenantId +
				", parentId=" + parentId +
				", parentName='" + parentName + '\'' +
				", deep=" + deep +
				", title='" + title + '\'' +
				", alias='" + alias + '\'' +
				", type='" + type + '\'' +
				", isvirtual=" + isvirtual +
				", isvirtualTitle='" + isvirtualTitle + '\'' +
				", extJson='" + extJson + '\'' +
				", creatUserId=" + creatUserId +
				", creatTime=" + creatTime +
				", updateUserId=" + updateUserId +
				", updateTime=" + updateTime +
				", field1='" + field1 + '\'' +
				", field2='" + field2 + '\'' +
				", field3='" + field3 + '\'' +
				", field4='" + field4 + '\'' +
				", field5=" + field5 +
				", createUserId=" + createUserId +
				", storeType='" + storeType + '\'' +
				", areaCode='" + areaCode + '\'' +
				", areaName='" + areaName + '\'' +
				", channelId='" + channelId + '\'' +
				", corpStoreId='" + corpStoreId + '\'' +
				", specPassword='" + (specPassword == null ? null : "******") + '\'' +
				", isSelf='" + isSelf + '\'' +
				", isErpOrd='" + isErpOrd + '\'' +
				", closeDate='" + closeDate + '\'' +
				", orgAttr='" + orgAttr + '\'' +
				", orgPhone='" + orgPhone + '\'' +
				", principalName='" + principalName + '\'' +
				", orgAddr='" + orgAddr + '\'' +
				", faxNo='" + faxNo + '\'' +
				", remark='" + remark + '\'' +
				", bankName='" + bankName + '\'' +
				", bankAccount='" + (bankAccount == null ? null : "******") + '\'' +
				", invoicingNo='" + invoicingNo + '\'' +
				", isCallchargePool='" + isCallchargePool + '\'' +
				", countryCode='" + countryCode + '\'' +
				", countryName='" + countryName + '\'' +
				", provinceName='" + provinceName + '\'' +
				", provinceCode='" + provinceCode + '\'' +
				", cityCode='" + cityCode + '\'' +
				", cityName='" + cityName + '\'' +
				", districtCode='" + districtCode + '\'' +
				", districtName='" + districtName + '\'' +
				", districtDivide='" + districtDivide + '\'' +
				", managerName='" + managerName + '\'' +
				", totalStoreNo='" + totalStoreNo + '\'' +
				", scmSaleOrg='" + scmSaleOrg + '\'' +
				", scmSaleOffice='" + scmSaleOffice + '\'' +
				", scmCustomerNo='" + scmCustomerNo + '\'' +
				", storeLatitude='" + storeLatitude + '\'' +
				", storeLongitude='" + storeLongitude + '\'' +
				", isPhysical='" + isPhysical + '\'' +
				", storeArea='" + storeArea + '\'' +
				", isAudit='" + isAudit + '\'' +
				", operater='" + operater + '\'' +
				", operatTime='" + operatTime + '\'' +
				", storeAttr='" + storeAttr + '\'' +
				", storeAttrName='" + storeAttrName + '\'' +
				", storeTypeName='" + storeTypeName + '\'' +
				", isSelfName='" + isSelfName + '\'' +
				", isSynScmName='" + isSynScmName + '\'' +
				", isNewretailStoreName='" + isNewretailStoreName + '\'' +
				", isPhysicalName='" + isPhysicalName + '\'' +
				", isCallchargePoolName='" + isCallchargePoolName + '\'' +
				", districtDivideName='" + districtDivideName + '\'' +
				", isAuditName='" + isAuditName + '\'' +
				", bossCityCode='" + bossCityCode + '\'' +
				", bossCityName='" + bossCityName + '\'' +
				", bossDistrictCode='" + bossDistrictCode + '\'' +
				", bossDistrictName='" + bossDistrictName + '\'' +
				", bossShopCode='" + bossShopCode + '\'' +
				", bossShopName='" + bossShopName + '\'' +
				", isSynScm='" + isSynScm + '\'' +
				", isNewretailStore='" + isNewretailStore + '\'' +
				", openDate='" + openDate + '\'' +
				", saleCycleDays=" + saleCycleDays +
				", customerName='" + customerName + '\'' +
				", customerCode='" + customerCode + '\'' +
				", customerType='" + customerType + '\'' +
				", customerTypeStr='" + customerTypeStr + '\'' +
				", businessCircleType='" + businessCircleType + '\'' +
				", businessCircleTypeStr='" + businessCircleTypeStr + '\'' +
				", salesArea=" + salesArea +
				", outInvoiceCode='" + outInvoiceCode + '\'' +
				", groupStoreType='" + groupStoreType + '\'' +
				", isSalesPlan='" + isSalesPlan + '\'' +
				", isSalesPlanTitle='" + isSalesPlanTitle + '\'' +
				", storehouseId='" + storehouseId + '\'' +
				", storehouseName='" + storehouseName + '\'' +
				", orgIntType='" + orgIntType + '\'' +
				", isRecBossSales='" + isRecBossSales + '\'' +
				", isRecBossSalesStr='" + isRecBossSalesStr + '\'' +
				", isRecBossStock='" + isRecBossStock + '\'' +
				", isRecBossStockStr='" + isRecBossStockStr + '\'' +
				", isEditRecBossStock='" + isEditRecBossStock + '\'' +
				", isEditRecBossSales='" + isEditRecBossSales + '\'' +
				", isSyncBossStock='" + isSyncBossStock + '\'' +
				", isSyncBossStockStr='" + isSyncBossStockStr + '\'' +
				", isEditSyncBossStock='" + isEditSyncBossStock + '\'' +
				", salesRecEdit='" + salesRecEdit + '\'' +
				", salesRecEditStr='" + salesRecEditStr + '\'' +
				", isPhoneMall='" + isPhoneMall + '\'' +
				", isPhoneMallStr='" + isPhoneMallStr + '\'' +
				", appleId='" + appleId + '\'' +
				", lastOpenTime=" + lastOpenTime +
				", addrCode='" + addrCode + '\'' +
				", isSrplsOder='" + isSrplsOder + '\'' +
				", isSrplsOderStr='" + isSrplsOderStr + '\'' +
				", syncSrplsGroup='" + syncSrplsGroup + '\'' +
				", syncSrplsGroupStr='" + syncSrplsGroupStr + '\'' +
				", belPlat='" + belPlat + '\'' +
				", belPlatStr='" + belPlatStr + '\'' +
				", chanLvel='" + chanLvel + '\'' +
				", chanLvelStr='" + chanLvelStr + '\'' +
				", compMain='" + compMain + '\'' +
				", compMainStr='" + compMainStr + '\'' +
				", onlineType='" + onlineType + '\'' +
				", ecssOrgId='" + ecssOrgId + '\'' +
				", defWrehuse='" + defWrehuse + '\'' +
				", defWrehuseName='" + defWrehuseName + '\'' +
				", aterSleWrehuse='" + aterSleWrehuse + '\'' +
				", aterSleWrehuseName='" + aterSleWrehuseName + '\'' +
				", mkeInvoice='" + mkeInvoice + '\'' +
				", mkeInvoiceStr='" + mkeInvoiceStr + '\'' +
				", shopDesc='" + shopDesc + '\'' +
				", onlineOrgId='" + onlineOrgId + '\'' +
				", belPlatName='" + belPlatName + '\'' +
				", belPlatPromiDate='" + belPlatPromiDate + '\'' +
				", belPlatPromiDateStr='" + belPlatPromiDateStr + '\'' +
				", parentOrgId=" + parentOrgId +
				", parentTitile='" + parentTitile + '\'' +
				", isReturnSnCode='" + isReturnSnCode + '\'' +
				", isReturnSnCodeStr='" + isReturnSnCodeStr + '\'' +
				", isBoss='" + isBoss + '\'' +
				", isBossStr='" + isBossStr + '\'' +
				", selectArea=" + selectArea +
				", status=" + status +
				'}';
	}

	//传城市区县编码【"110001","110005"】
	private List<String> selectArea;

}
