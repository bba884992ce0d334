/*
 * Holds one organisation node, mostly describing a store, as a mutable bean. It covers the node's
 * place in the tree (id, parent id, tree path, depth), its names, store classification, contact,
 * bank, region, supply-chain and customer-relation values. Nothing is derived or cross-checked
 * between fields: every setter stores its argument as given and every getter returns the stored
 * value, so fields can be filled in any order. Four string fields carry @NotBlank rules, which
 * take effect only when a Bean Validation validator is run on the object. mapToJsaon packs five
 * contact fields into JSON text with fastjson, and toString prints the fields with two values
 * masked.
 */
package com.quanovio.authority.organisation.bo;

import com.alibaba.fastjson.JSON;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 组织机构 OrganisationStore对象BO
 */

public class OrganisationStoreBO extends RspBaseTBO {

    /**
     * 组织机构编号
     */
    private Long organisationId;
    /**
     * 编码
     */
    private String autoCode;
    /**
     * 组织机构树路径
     */
    private String orgTreePath;
    /**
     * 租户ID
     */
    private Long tenantId;
    /**
     * 父级节点组织机构编号
     */
    private Long parentId;
    /**
     * 组织结构层级
     */
    private Integer deep;

    private String type;
    /**
     * 组织机构名称
     */
    @NotBlank(message = "組织机构名称不能为空")
    private String title;
    /**
     * 组织机构简称
     */
    @NotBlank(message = "組织机构简称不能为空")
    private String alias;
    /**
     * 门店类别(店)
     */
    @NotBlank(message = "门店类别不能为空")
    private String storeType;

    /**
     * Display text kept beside storeType; nothing here fills it from storeType or checks that the
     * two agree, so changing storeType leaves this value as it was.
     */
    private String storeTypeName;
    /**
     * 是否虚拟节点 1是，0否
     */
    private Integer isvirtual;
    /**
     * 数据状态 10禁用，20启用
     */
    private Integer status;
    /**
     * 扩展字段 - json格式存储数据
     */
    private String extJson;
    /**
     * 创建人编号
     */
    private Long creatUserId;
    /**
     * 更新人编号
     */
    private Long updateUserId;
    /**
     * 预留字段1
     */
    private String field1;
    /**
     * 预留字段2
     */
    private String field2;
    /**
     * 预留字段3
     */
    private String field3;
    /**
     * 预留字段4
     */
    private String field4;
    /**
     * 预留字段5
     */
    private Integer field5;
    /**
     * 地区编码
     */
    private String areaCode;;
    /**
     * 大区
     */
    private List<String> selectArea;
    /**
     * 门店所属渠道
     */
    private String channelId;// 门店所属渠道
    /**
     * 代码
     */
    private String corpStoreId;// 代码
    /**
     * 门店密码
     */
    private String specPassword;// 门店密码

    /**
     * 类型:0市场店，1B店。为空则不属于 该返回值对应的名字在下面
     */
    @NotBlank(message = "门店类型不能为空")
    private String isSelf;
    /**
     * 类型
     */
    private String isSelfName;
    /**
     * 是否ERP订单
     */
    private String isErpOrd;// 是否ERP订单
    /**
     * 关店日期
     */
    private String closeDate;// 关店日期
    /**
     * 门店属性:直营/合作加盟/其他
     */
    private String orgAttr;// 门店属性
    /**
     * 电话
     */
    private String orgPhone;// 电话
    /**
     * 负责人
     */
    private String principalName;// 负责人
    /**
     * 地址
     */
    private String orgAddr;// 地址


    /**
     * 传真号码
     */
    private String faxNo;// 传真号码
    /**
     * 开户银行
     */
    private String bankName;// 开户银行
    /**
     * 银行账号
     */
    private String bankAccount;// 银行账号
    /**
     * 销售周期天数
     */
    private String saleCycleDays;// 销售周期天数
    /**
     * 开票主体编码 ；
     */
    private String invoicingNo;// 开票主体编码
    /**
     * 是否呼叫充值池 1:是;0:否;
     */
    private String isCallchargePool;// 是否呼叫充值池 1:是;0:否;
    /**
     * 国家编码
     */
    private String countryCode;// 国家编码
    /**
     * 国家名称
     */
    private String countryName;// 国家名称
    /**
     * 省级名称
     */
    private String provinceName;// 省级名称
    /**
     * 省
     */
    private String provinceCode;// 省
    /**
     * 地市
     */
    private String cityCode;// 地市
    /**
     * 地市名称
     */
    private String cityName;// 地市
    /**
     * 区县编码
     */
    private String districtCode;// 区县编码
    /**
     * 区县名称
     */
    private String districtName;// 区县名称
    /**
     * 城市分级
     */
    private String districtDivide;// 城市分级
    /**
     * 店长人员
     */
    private String managerName;// 店长人员
    /**
     * 实体总店编码
     */
    private String totalStoreNo;// 实体总店编码
    /**
     * 销售组织
     */
    private String scmSaleOrg;// 销售组织
    /**
     * 销售机构
     */
    private String scmSaleOffice;// 销售机构
    /**
     * 客户编码
     */
    private String scmCustomerNo;// 客户编码
    /**
     * 纬度
     */
    private String storeLatitude;// 纬度
    /**
     * 经度
     */
    private String storeLongitude;// 经度
    /**
     * 是否实体门店
     */
    private String isPhysical;// 是否实体门店
    /**
     * 门店面积
     */
    private String storeArea;// 门店面积
    /**
     * 是否审核
     */
    private String isAudit;// 是否审核
    /**
     * 操作人员
     */
    private String operater;// 操作人员
    /**
     * 操作时间
     */
    private String operatTime;// 操作时间
    /**
     * 门店属性
     */
    private String storeAttr;
    /**
     * 门店属性名称
     */
    private String storeAttrName;
    /**
     * boss地市编码
     */
    private String bossCityCode;
    /**
     * boss地市名称
     */
    private String bossCityName;
    /**
     * boss区县编码
     */
    private String bossDistrictCode;
    /**
     * boss区县名称
     */
    private String bossDistrictName;
    /**
     * boss门店编码
     */
    private String bossShopCode;
    /**
     * boss门店名称
     */
    private String bossShopName;
    /**
     * 是否同步SCM中间库 0:是
     */
    private String isSynScm;
    /**
     * 是否新零售门店，1是0否
     */
    private String isNewretailStore;
    /**
     * 开业日期
     */
    private String openDate;

    /**
     * crm 客户经理和客户主表关系相关属性
     */
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 客户编码
     */
    private String customerCode;
    /**
     * 办理入网区域类型  07省、08其他城分、09其他城县
     */
    private String customerType;
    /**
     * 办理入网区域类型str  07省、08其他城分、09其他城县
     */
    private String customerTypeStr;
    /**
     * 业务商圈类型
     */
    private String businessCircleType;
    /**
     * 业务商圈类型str
     */
    private String businessCircleTypeStr;
    /**
     * 业务面积
     */
    private BigDecimal salesArea;
    /**
     * 外部开票主体编码
     */
    private String outInvoiceCode;
    /**
     * 是否计算月销售计划
     */
    private String isSalesPlan;
    /**
     * 库存组织id
     */
    private String storehouseId;
    /**
     * 库存组织名称
     */
    private String storehouseName;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 距离
     */
    private Double distance;
    /**
     * 是否商城上报门店
     */
    private String isPhoneMall;
    /**
     * 商城上报门店编码
     */
    private String addrCode;
	/**
    *是否回传串码
    */
    private String isReturnSnCode;
    /**
     * 是否BOSS
     */
    private String isBoss;
    /**
     * 备注
     */
    private String remark;

    public String getAutoCode() {
        return autoCode;
    }

	public void setAutoCode(String autoCode) {
		this.autoCode = autoCode;
	}

	/**
	 * String-typed flag, like most is-prefixed values here, while isvirtual and status are
	 * Integer; String.equals against an Integer or other number is false, so compare it with text.
	 */
	public String getIsBoss() {
        return isBoss;
    }

    public void setIsBoss(String isBoss) {
        this.isBoss = isBoss;
    }

    public String getIsReturnSnCode() {
        return isReturnSnCode;
    }

    public void setIsReturnSnCode(String isReturnSnCode) {
        this.isReturnSnCode = isReturnSnCode;
    }

    public String getAddrCode() {
        return addrCode;
    }

    public void setAddrCode(String addrCode) {
        this.addrCode = addrCode;
    }

    public String getIsPhoneMall() {
        return isPhoneMall;
    }

    public void setIsPhoneMall(String isPhoneMall) {
        this.isPhoneMall = isPhoneMall;
    }

    /**
     * companyId and companyName are separate values; setting the id leaves the name unchanged, and
     * nothing here keeps them in step.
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

    public String getStorehouseName() {
        return storehouseName;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    /**
     * Unlike organisationId, tenantId and parentId, which are Long, this id is held as text, so a
     * caller with a numeric id converts it before setting.
     */
    public String getStorehouseId() {
        return storehouseId;
    }

    public void setStorehouseId(String storehouseId) {
        this.storehouseId = storehouseId;
    }

    public String getIsSalesPlan() {
        return isSalesPlan;
    }

    public void setIsSalesPlan(String isSalesPlan) {
        this.isSalesPlan = isSalesPlan;
    }

    /**
     * The boss* code and name pairs are held apart from cityCode, districtCode and their names;
     * setting one set does not touch the other.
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Returns the same List instance that was set, not a copy, so changes made through it alter
     * this object; it is null until set.
     */
    public List<String> getSelectArea() {
        return selectArea;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here and in toString; it has no tie to areaCode.
     */
    public void setSelectArea(List<String> selectArea) {
        this.selectArea = selectArea;
    }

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
     * Returns the stored password text unmasked; only toString hides it, and no hashing or masking
     * happens in this getter or its setter.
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

    public String getIsErpOrd() {
        return isErpOrd;
    }

    public void setIsErpOrd(String isErpOrd) {
        this.isErpOrd = isErpOrd;
    }

    /**
     * closeDate, openDate and operatTime are plain strings; no format is parsed or checked here,
     * so string ordering matches date ordering only if callers use one sortable format.
     */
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

    /**
     * orgPhone is also one of the five values copied by mapToJsaon under the key orgPhone.
     */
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

    public String getIsSynScm() {
        return isSynScm;
    }

    public void setIsSynScm(String isSynScm) {
        this.isSynScm = isSynScm;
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
     * Display text next to customerType, not derived from it; setting customerType to "07" leaves
     * this at whatever it held before.
     */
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

    public String getOutInvoiceCode() {
        return outInvoiceCode;
    }

    public void setOutInvoiceCode(String outInvoiceCode) {
        this.outInvoiceCode = outInvoiceCode;
    }

    /**
     * Stores the address returned by getOrgAddr and copied by mapToJsaon under the key orgAddr.
     */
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

    public String getIsCallchargePool() {
        return isCallchargePool;
    }

    public void setIsCallchargePool(String isCallchargePool) {
        this.isCallchargePool = isCallchargePool;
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
     * Coordinates are kept as strings; a caller parsing them with Double.parseDouble gets a
     * NullPointerException for null and a NumberFormatException for blank text.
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
     * Kept as text, while salesArea is a BigDecimal; the two are separate fields and neither is
     * converted into the other.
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
     * remark is one of the five values mapToJsaon copies, under the key remark.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Null until set, so unboxing it to long on a fresh object throws NullPointerException.
     */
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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Holds the parent's organisationId; nothing here ties parentId, orgTreePath and deep
     * together, so each has to be set on its own when a node moves.
     */
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Integer and nullable; an unset depth unboxed to int throws NullPointerException.
     */
    public Integer getDeep() {
        return deep;
    }

    public void setDeep(Integer deep) {
        this.deep = deep;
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

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    /**
     * Integer flag; compare with equals or intValue, because == between two Integer objects
     * compares identity, not value.
     */
    public Integer getIsvirtual() {
        return isvirtual;
    }

    public void setIsvirtual(Integer isvirtual) {
        this.isvirtual = isvirtual;
    }

    /**
     * The setter accepts any Integer, not only the listed status values;
     * Integer.valueOf(20).equals(status) gives false when unset, whereas status == 20 unboxes null
     * and throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returned as raw text; this class never parses it, and mapToJsaon returns its JSON without
     * writing it here, so storing that result needs a separate setExtJson call.
     */
    public String getExtJson() {
        return extJson;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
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

    public Integer getField5() {
        return field5;
    }

    public void setField5(Integer field5) {
        this.field5 = field5;
    }

    /**
     * Returns the account number unmasked; only toString replaces it with asterisks.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Day count kept as text; Integer.parseInt("30") gives 30, while a blank value throws
     * NumberFormatException, so callers doing arithmetic parse it first.
     */
    public String getSaleCycleDays() {
        return saleCycleDays;
    }

    public void setSaleCycleDays(String saleCycleDays) {
        this.saleCycleDays = saleCycleDays;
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

    public String getStoreAttr() {
        return storeAttr;
    }

    public void setStoreAttr(String storeAttr) {
        this.storeAttr = storeAttr;
    }

    /**
     * Display name paired with isSelf; it is not derived from isSelf, so the two can disagree if
     * only one is set.
     */
    public String getIsSelfName() {
        return isSelfName;
    }

    public void setIsSelfName(String isSelfName) {
        this.isSelfName = isSelfName;
    }

    public String getStoreAttrName() {
        return storeAttrName;
    }

    public void setStoreAttrName(String storeAttrName) {
        this.storeAttrName = storeAttrName;
    }

    public String getStoreTypeName() {
        return storeTypeName;
    }

    public void setStoreTypeName(String storeTypeName) {
        this.storeTypeName = storeTypeName;
    }

    /**
     * Builds JSON object text from orgPhone, faxNo, orgAddr, remark and principalName only; no
     * other field, extJson included, is read. JSON.toJSON turns the map into a JSON object and
     * toString renders it, and with fastjson's default settings null values are left out, so a
     * bean with only orgPhone "123" gives {"orgPhone":"123"} and one with none set gives {}. Key
     * order follows the hash map, not the put order, so compare results as parsed JSON rather than
     * as strings.
     */
    public String mapToJsaon() {
        // A fresh map on each call, so the text reflects field values at the moment of the call
        // and earlier results are not affected by later setters.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgPhone", orgPhone);
        map.put("faxNo", faxNo);
        map.put("orgAddr", orgAddr);
        map.put("remark", remark);
        map.put("principalName", principalName);
        return JSON.toJSON(map).toString();
    }

    /**
     * creatUserId and updateUserId are only ever set by callers; nothing in this class stamps them
     * on create or change.
     */
    public Long getCreatUserId() {
        return creatUserId;
    }

    public void setCreatUserId(Long creatUserId) {
        this.creatUserId = creatUserId;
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
     * BigDecimal equals also compares scale, so 10.0 and 10.00 differ under equals but are equal
     * under compareTo.
     */
    public BigDecimal getSalesArea() {
        return salesArea;
    }

    public void setSalesArea(BigDecimal salesArea) {
        this.salesArea = salesArea;
    }

    /**
     * Null until a caller sets it; nothing here computes it from storeLatitude and storeLongitude,
     * and unboxing a null Double throws NullPointerException.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * This method is hand-written, so a new field appears here only when added by hand. Fields of
     * RspBaseTBO are not shown because super.toString() is not called. Every field of this class
     * is printed as stored, except specPassword and bankAccount, which are masked.
     */
    @Override
    public String toString() {
        // Null fields print as the word null, so for example a null title shows as title='null'
        // and cannot be told apart from the text "null". specPassword and bankAccount print ******
        // even when null, so the output does not show whether they are set. selectArea prints
        // through the list's own toString, and salesArea and distance print without quotes.
        return "OrganisationStoreBO{" +
                "organisationId=" + organisationId +
                ", autoCode='" + autoCode + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                ", tenantId=" + tenantId +
                ", parentId=" + parentId +
                ", deep=" + deep +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", alias='" + alias + '\'' +
                ", storeType='" + storeType + '\'' +
                ", storeTypeName='" + storeTypeName + '\'' +
                ", isvirtual=" + isvirtual +
                ", status=" + status +
                ", extJson='" + extJson + '\'' +
                ", creatUserId=" + creatUserId +
                ", updateUserId=" + updateUserId +
                ", field1='" + field1 + '\'' +
                ", field2='" + field2 + '\'' +
                ", field3='" + field3 + '\'' +
                ", field4='" + field4 + '\'' +
                ", field5=" + field5 +
                ", areaCode='" + areaCode + '\'' +
                ", selectArea=" + selectArea +
                ", channelId='" + channelId + '\'' +
                ", corpStoreId='" + corpStoreId + '\'' +
                ", specPassword='******'" +
                ", isSelf='" + isSelf + '\'' +
                ", isSelfName='" + isSelfName + '\'' +
                ", isErpOrd='" + isErpOrd + '\'' +
                ", closeDate='" + closeDate + '\'' +
                ", orgAttr='" + orgAttr + '\'' +
                ", orgPhone='" + orgPhone + '\'' +
                ", principalName='" + principalName + '\'' +
                ", orgAddr='" + orgAddr + '\'' +
                ", faxNo='" + faxNo + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankAccount='******'" +
                ", saleCycleDays='" + saleCycleDays + '\'' +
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
                ", bossCityCode='" + bossCityCode + '\'' +
                ", bossCityName='" + bossCityName + '\'' +
                ", bossDistrictCode='" + bossDistrictCode + '\'' +
                ", bossDistrictName='" + bossDistrictName + '\'' +
                ", bossShopCode='" + bossShopCode + '\'' +
                ", bossShopName='" + bossShopName + '\'' +
                ", isSynScm='" + isSynScm + '\'' +
                ", isNewretailStore='" + isNewretailStore + '\'' +
                ", openDate='" + openDate + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", customerType='" + customerType + '\'' +
                ", customerTypeStr='" + customerTypeStr + '\'' +
                ", businessCircleType='" + businessCircleType + '\'' +
                ", businessCircleTypeStr='" + businessCircleTypeStr + '\'' +
                ", salesArea=" + salesArea +
                ", outInvoiceCode='" + outInvoiceCode + '\'' +
                ", isSalesPlan='" + isSalesPlan + '\'' +
                ", storehouseId='" + storehouseId + '\'' +
                ", storehouseName='" + storehouseName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", distance=" + distance +
                ", isPhoneMall='" + isPhoneMall + '\'' +
                ", addrCode='" + addrCode + '\'' +
                ", isReturnSnCode='" + isReturnSnCode + '\'' +
                ", isBoss='" + isBoss + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
