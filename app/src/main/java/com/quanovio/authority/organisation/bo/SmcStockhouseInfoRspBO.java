/*
 * Flat record describing one storehouse: its ids and codes, owning company, province, city and
 * county, status and sale or plan flags, stock-side settings, and text fields that sit beside
 * several raw codes. It is purely a data carrier. Every field is a mutable object type with no
 * default, every setter stores its argument as given, and no method reads one field to fill
 * another. SmcStockhouseInfoRspBatchBO wraps a list of these records.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

public class SmcStockhouseInfoRspBO implements Serializable {

	/**
	 * Under standard Java serialization with this fixed id, adding fields stays compatible with
	 * older streams, while removing or retyping existing fields can make those streams unreadable.
	 */
	private static final long serialVersionUID = -2510055892732230598L;

    /**
     * 仓库主键
     */
    private String storehouseId;

    /**
     * 仓库编码
     */
    private String storehouseNo;

    /**
     * 公司ID
     */
    private String companyId;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 公司性质
     */
    private String companyAttr;

    /**
     * 省份ID
     */
    private String provId;

    /**
     * 城市ID
     */
    private String cityId;

    /**
     * 区县ID
     */
    private String countyId;

    /**
     * 供应商
     */
    private Long merchantId;

    /**
     * 仓库编码供零售使用
     */
    private String storehouseCode;

    /**
     * 仓库编码供原BOSS使用
     */
    private String houseEcssCode;

    /**
     * 仓库名称
     */
    private String storehouseName;

    /**
     * 仓库类型  
     * 0实体仓，1逻辑仓
     */
    private String storehouseType;

    /**
     * 仓库性质
     */
    private String storehouseAttr;

    /**
     * 销管标识
     * 0可销售，1不可销售
     */
    private String saleFlag;

    /**
     * 计划调整标识
     * 0可调整，1不可调整
     */
    private String planFlag;

    /**
     * 仓库状态
     * 0正常，1冻结,2注销
     */
    private String status;

    /**
     * 进销存仓库工厂Id，会员仓库为零售订货对应的垂直平台Id
     */
    private String scmFactory;

    /**
     * 进销存仓库库位
     */
    private String scmStockAddr;

    /**
     * 仓库描述
     */
    private String remark;

    /**
     * 配送标识
     */
    private String distribFlag;
    
    /**
     * 仓库类型描述
     */
    private String storehouseTypeDesc;
    
    /**
     * 是否可销售
     */
    private String saleFlagDesc;
    
    /**
     * 仓库调整标识描述
     */
    private String planFlagDesc;
    
    /**
     * 仓库状态描述
     */
    private String statusDesc;

    /**
     * 仓库分级
     */
    private String storehouseLevel;

    /**
     * 仓库分级号码转中文
     */
    private String storehouseLevelStr;
    
    /**
     * bossOrgId is a String while shopId below is a Long, so code comparing or copying these ids
     * has to convert between the two types.
     */
    private String bossOrgId;
    
    private Long shopId;
    
    private String imsiStatus;
    
    /*未销售数量*/
    private Long unsaleNum;
    
    /*是否允许负库存组织*/
    private String negativeFlag;

	/** 是否默认仓库 */
	private String defaultFlag;

	/** 是否默认仓库描述 */
	private String defaultFlagStr;

	/**
	 * orgTreePath is one opaque String. This class neither splits nor checks it, so its format is
	 * whatever callers set.
	 */
	private String orgTreePath;

	/**
	 * storehouseId is a String key, while merchantId and shopId are Long, so id lookups across
	 * these fields need a conversion step.
	 */
	public String getStorehouseId() {
		return storehouseId;
	}

	public void setStorehouseId(String storehouseId) {
		this.storehouseId = storehouseId;
	}

	public String getStorehouseNo() {
		return storehouseNo;
	}

	public void setStorehouseNo(String storehouseNo) {
		this.storehouseNo = storehouseNo;
	}

	/**
	 * companyId, companyName and companyAttr are set separately, and nothing here checks that the
	 * name or attribute belongs to the given id.
	 */
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyAttr() {
		return companyAttr;
	}

	public void setCompanyAttr(String companyAttr) {
		this.companyAttr = companyAttr;
	}

	/**
	 * provId, cityId and countyId are independent Strings. Nothing here checks that the county
	 * lies in the city or the city in the province.
	 */
	public String getProvId() {
		return provId;
	}

	public void setProvId(String provId) {
		this.provId = provId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getCountyId() {
		return countyId;
	}

	public void setCountyId(String countyId) {
		this.countyId = countyId;
	}

	/**
	 * merchantId is a boxed Long and is null until set, so unboxing it into a long before a null
	 * check throws NullPointerException.
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * storehouseNo, storehouseCode and houseEcssCode are three separate codes, none derived from
	 * another, so each must be filled on its own when building a record.
	 */
	public String getStorehouseCode() {
		return storehouseCode;
	}

	public void setStorehouseCode(String storehouseCode) {
		this.storehouseCode = storehouseCode;
	}

	public String getHouseEcssCode() {
		return houseEcssCode;
	}

	public void setHouseEcssCode(String houseEcssCode) {
		this.houseEcssCode = houseEcssCode;
	}

	public String getStorehouseName() {
		return storehouseName;
	}

	public void setStorehouseName(String storehouseName) {
		this.storehouseName = storehouseName;
	}

	/**
	 * storehouseType holds the raw code, and storehouseTypeDesc is a separate field with its own
	 * setter. Nothing keeps the two in step, so changing the code means setting the description
	 * too.
	 */
	public String getStorehouseType() {
		return storehouseType;
	}

	public void setStorehouseType(String storehouseType) {
		this.storehouseType = storehouseType;
	}

	public String getStorehouseAttr() {
		return storehouseAttr;
	}

	public void setStorehouseAttr(String storehouseAttr) {
		this.storehouseAttr = storehouseAttr;
	}

	/**
	 * saleFlag and saleFlagDesc follow the same split: the code and its text are set
	 * independently, and neither setter updates the other.
	 */
	public String getSaleFlag() {
		return saleFlag;
	}

	public void setSaleFlag(String saleFlag) {
		this.saleFlag = saleFlag;
	}

	/**
	 * planFlag and planFlagDesc are likewise independent, so a record can carry a code whose text
	 * was never filled.
	 */
	public String getPlanFlag() {
		return planFlag;
	}

	public void setPlanFlag(String planFlag) {
		this.planFlag = planFlag;
	}

	/**
	 * status and statusDesc are set separately as well. No method maps a status code to its
	 * description.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getScmFactory() {
		return scmFactory;
	}

	public void setScmFactory(String scmFactory) {
		this.scmFactory = scmFactory;
	}

	public String getScmStockAddr() {
		return scmStockAddr;
	}

	public void setScmStockAddr(String scmStockAddr) {
		this.scmStockAddr = scmStockAddr;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDistribFlag() {
		return distribFlag;
	}

	public void setDistribFlag(String distribFlag) {
		this.distribFlag = distribFlag;
	}

	public String getStorehouseTypeDesc() {
		return storehouseTypeDesc;
	}

	public void setStorehouseTypeDesc(String storehouseTypeDesc) {
		this.storehouseTypeDesc = storehouseTypeDesc;
	}

	public String getSaleFlagDesc() {
		return saleFlagDesc;
	}

	public void setSaleFlagDesc(String saleFlagDesc) {
		this.saleFlagDesc = saleFlagDesc;
	}

	public String getPlanFlagDesc() {
		return planFlagDesc;
	}

	public void setPlanFlagDesc(String planFlagDesc) {
		this.planFlagDesc = planFlagDesc;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	/**
	 * storehouseLevel and storehouseLevelStr are also a code and text pair with no conversion in
	 * this class, so both must be set by the caller.
	 */
	public String getStorehouseLevel() {
		return storehouseLevel;
	}

	public void setStorehouseLevel(String storehouseLevel) {
		this.storehouseLevel = storehouseLevel;
	}

	public String getStorehouseLevelStr() {
		return storehouseLevelStr;
	}

	public void setStorehouseLevelStr(String storehouseLevelStr) {
		this.storehouseLevelStr = storehouseLevelStr;
	}

	public String getBossOrgId() {
		return bossOrgId;
	}

	public void setBossOrgId(String bossOrgId) {
		this.bossOrgId = bossOrgId;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getImsiStatus() {
		return imsiStatus;
	}

	public void setImsiStatus(String imsiStatus) {
		this.imsiStatus = imsiStatus;
	}

	/**
	 * unsaleNum is a boxed Long that stays null when never set, so arithmetic on it needs a null
	 * check first to avoid a NullPointerException on unboxing.
	 */
	public Long getUnsaleNum() {
		return unsaleNum;
	}

	public void setUnsaleNum(Long unsaleNum) {
		this.unsaleNum = unsaleNum;
	}

	/**
	 * negativeFlag is a String with no allowed values enforced here, so it is returned exactly as
	 * set.
	 */
	public String getNegativeFlag() {
		return negativeFlag;
	}

	public void setNegativeFlag(String negativeFlag) {
		this.negativeFlag = negativeFlag;
	}

	/**
	 * defaultFlag and defaultFlagStr form another independent code and text pair, with neither
	 * derived from the other.
	 */
	public String getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public String getDefaultFlagStr() {
		return defaultFlagStr;
	}

	public void setDefaultFlagStr(String defaultFlagStr) {
		this.defaultFlagStr = defaultFlagStr;
	}

	public String getOrgTreePath() {
		return orgTreePath;
	}

	public void setOrgTreePath(String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

	/**
	 * Lists every field declared here in declaration order. storehouseId, merchantId, shopId and
	 * unsaleNum print without quotes and the rest inside single quotes; nulls appear as null, and
	 * nothing from a superclass is included.
	 */
	@Override
	public String toString() {
		return "SmcStockhouseInfoRspBO{" +
				"storehouseId=" + storehouseId +
				", storehouseNo='" + storehouseNo + '\'' +
				", companyId='" + companyId + '\'' +
				", companyName='" + companyName + '\'' +
				", companyAttr='" + companyAttr + '\'' +
				", provId='" + provId + '\'' +
				", cityId='" + cityId + '\'' +
				", countyId='" + countyId + '\'' +
				", merchantId=" + merchantId +
				", storehouseCode='" + storehouseCode + '\'' +
				", houseEcssCode='" + houseEcssCode + '\'' +
				", storehouseName='" + storehouseName + '\'' +
				", storehouseType='" + storehouseType + '\'' +
				", storehouseAttr='" + storehouseAttr + '\'' +
				", saleFlag='" + saleFlag + '\'' +
				", planFlag='" + planFlag + '\'' +
				", status='" + status + '\'' +
				", scmFactory='" + scmFactory + '\'' +
				", scmStockAddr='" + scmStockAddr + '\'' +
				", remark='" + remark + '\'' +
				", distribFlag='" + distribFlag + '\'' +
				", storehouseTypeDesc='" + storehouseTypeDesc + '\'' +
				", saleFlagDesc='" + saleFlagDesc + '\'' +
				", planFlagDesc='" + planFlagDesc + '\'' +
				", statusDesc='" + statusDesc + '\'' +
				", storehouseLevel='" + storehouseLevel + '\'' +
				", storehouseLevelStr='" + storehouseLevelStr + '\'' +
				", bossOrgId='" + bossOrgId + '\'' +
				", shopId=" + shopId +
				", imsiStatus='" + imsiStatus + '\'' +
				", unsaleNum=" + unsaleNum +
				", negativeFlag='" + negativeFlag + '\'' +
				", defaultFlag='" + defaultFlag + '\'' +
				", defaultFlagStr='" + defaultFlagStr + '\'' +
				", orgTreePath='" + orgTreePath + '\'' +
				'}';
	}
}
