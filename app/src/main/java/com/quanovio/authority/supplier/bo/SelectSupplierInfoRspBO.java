/*
 * Response bean holding one supplier's descriptive fields, location codes and names,
 * store-selection text and ERP goods-type data, on top of whatever UserInfoBaseBO holds. Every
 * accessor reads or writes its field directly, with no checks, defaults or derived values, so
 * fields start null and stay exactly as set. Many values come in pairs, such as a code beside a
 * name, or a single goods type beside two lists. Nothing here ties one member of a pair to the
 * other, so whoever fills the bean must keep each pair consistent.
 */
package com.quanovio.authority.supplier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.List;

/**
 * Unlike SupplierBO and the search bean, this class declares no numeric supplierId. Its only
 * id-named field is the String scmSupplierId.
 */
public class SelectSupplierInfoRspBO extends UserInfoBaseBO {

    private String memoryCode;

    private String supplierName;

    private String scmSupplierId;

    private String enabledFlag;

    /**
     * Independent of the province, city and district fields below. No accessor composes it from
     * them or splits it into them.
     */
    private String area;

    private String remark;

    private String supplierType;

    private String supplierNumber;

    private String supplierManageName;

    private String supplierAddr;

    private String supplierFaxNo;

    private String supplierBankName;

    private String supplierBankNo;

    private String supplierCredit;

    /**
     * Set separately from alreadySelectStoreCode. Changing one leaves the other as it was.
     */
    private String alreadySelectStore;

    private String alreadySelectStoreCode;

    /**
     * Each of the three location levels has a code field and a name field. None is looked up from
     * the other, and nothing checks that the levels match each other.
     */
    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String districtCode;

    private String districtName;

    /**
     * A separate string from enabledFlag. Setting either one leaves the other unchanged.
     */
    private String enabledFlagCode;

    /**
     * Held apart from supplierType, with no conversion between the two.
     */
    private String supplierTypeCode;

    private String belongRegionId;

    private String belongRegionName;

    private String belongRegionType;

    private String belongRegionTypeName;

    /**
     * A single string stored beside the two lists below. No accessor converts between it and
     * erpGoodsTypeList, so all three can disagree if the filler sets them inconsistently.
     */
    private String erpGoodsType;
    /**
     * This list and erpGoodsTypeNameList are independent. Nothing keeps them the same length or
     * index-aligned, so a reader pairing entry i of one with entry i of the other relies on the
     * filler keeping that order.
     */
    private List<String> erpGoodsTypeList;
    private List<String> erpGoodsTypeNameList;


    /**
     * Returns the held list itself. A caller that adds or removes entries changes this bean's
     * state.
     */
    public List<String> getErpGoodsTypeNameList() {
        return erpGoodsTypeNameList;
    }

    /**
     * Stores the given reference rather than a copy, and accepts null. Later changes the caller
     * makes to that list show up here and in toString.
     */
    public void setErpGoodsTypeNameList(List<String> erpGoodsTypeNameList) {
        this.erpGoodsTypeNameList = erpGoodsTypeNameList;
    }

    public List<String> getErpGoodsTypeList() {
        return erpGoodsTypeList;
    }

    /**
     * Same reference-keeping behaviour as the name list. Null and empty lists are both accepted
     * and remain distinguishable.
     */
    public void setErpGoodsTypeList(List<String> erpGoodsTypeList) {
        this.erpGoodsTypeList = erpGoodsTypeList;
    }

    public String getErpGoodsType() {
        return erpGoodsType;
    }

    public void setErpGoodsType(String erpGoodsType) {
        this.erpGoodsType = erpGoodsType;
    }

    public String getMemoryCode() {
        return memoryCode;
    }

    public void setMemoryCode(String memoryCode) {
        this.memoryCode = memoryCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getScmSupplierId() {
        return scmSupplierId;
    }

    public void setScmSupplierId(String scmSupplierId) {
        this.scmSupplierId = scmSupplierId;
    }

    public String getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(String enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public String getSupplierNumber() {
        return supplierNumber;
    }

    public void setSupplierNumber(String supplierNumber) {
        this.supplierNumber = supplierNumber;
    }

    public String getSupplierManageName() {
        return supplierManageName;
    }

    public void setSupplierManageName(String supplierManageName) {
        this.supplierManageName = supplierManageName;
    }

    public String getSupplierAddr() {
        return supplierAddr;
    }

    public void setSupplierAddr(String supplierAddr) {
        this.supplierAddr = supplierAddr;
    }

    public String getSupplierFaxNo() {
        return supplierFaxNo;
    }

    public void setSupplierFaxNo(String supplierFaxNo) {
        this.supplierFaxNo = supplierFaxNo;
    }

    public String getSupplierBankName() {
        return supplierBankName;
    }

    public void setSupplierBankName(String supplierBankName) {
        this.supplierBankName = supplierBankName;
    }

    public String getSupplierBankNo() {
        return supplierBankNo;
    }

    public void setSupplierBankNo(String supplierBankNo) {
        this.supplierBankNo = supplierBankNo;
    }

    public String getSupplierCredit() {
        return supplierCredit;
    }

    public void setSupplierCredit(String supplierCredit) {
        this.supplierCredit = supplierCredit;
    }

    public String getAlreadySelectStore() {
        return alreadySelectStore;
    }

    public void setAlreadySelectStore(String alreadySelectStore) {
        this.alreadySelectStore = alreadySelectStore;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getEnabledFlagCode() {
        return enabledFlagCode;
    }

    public void setEnabledFlagCode(String enabledFlagCode) {
        this.enabledFlagCode = enabledFlagCode;
    }

    public String getSupplierTypeCode() {
        return supplierTypeCode;
    }

    public void setSupplierTypeCode(String supplierTypeCode) {
        this.supplierTypeCode = supplierTypeCode;
    }

    public String getBelongRegionId() {
        return belongRegionId;
    }

    public void setBelongRegionId(String belongRegionId) {
        this.belongRegionId = belongRegionId;
    }

    public String getBelongRegionName() {
        return belongRegionName;
    }

    public void setBelongRegionName(String belongRegionName) {
        this.belongRegionName = belongRegionName;
    }

    public String getBelongRegionType() {
        return belongRegionType;
    }

    public void setBelongRegionType(String belongRegionType) {
        this.belongRegionType = belongRegionType;
    }

    public String getBelongRegionTypeName() {
        return belongRegionTypeName;
    }

    public void setBelongRegionTypeName(String belongRegionTypeName) {
        this.belongRegionTypeName = belongRegionTypeName;
    }

    public String getAlreadySelectStoreCode() {
        return alreadySelectStoreCode;
    }

    public void setAlreadySelectStoreCode(String alreadySelectStoreCode) {
        this.alreadySelectStoreCode = alreadySelectStoreCode;
    }

    @Override
    public String toString() {
        // Concatenates this class's own fields only, leaving out inherited UserInfoBaseBO state.
        // Strings appear in single quotes, while the two lists print bare through their own
        // toString. With standard list types, an empty list shows [] and an unset one shows null,
        // for example erpGoodsType='01', erpGoodsTypeList=[01, 02], erpGoodsTypeNameList=null.
        return "SelectSupplierInfoRspBO{" +
                "memoryCode='" + memoryCode + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", scmSupplierId='" + scmSupplierId + '\'' +
                ", enabledFlag='" + enabledFlag + '\'' +
                ", area='" + area + '\'' +
                ", remark='" + remark + '\'' +
                ", supplierType='" + supplierType + '\'' +
                ", supplierNumber='" + supplierNumber + '\'' +
                ", supplierManageName='" + supplierManageName + '\'' +
                ", supplierAddr='" + supplierAddr + '\'' +
                ", supplierFaxNo='" + supplierFaxNo + '\'' +
                ", supplierBankName='" + supplierBankName + '\'' +
                ", supplierBankNo='" + supplierBankNo + '\'' +
                ", supplierCredit='" + supplierCredit + '\'' +
                ", alreadySelectStore='" + alreadySelectStore + '\'' +
                ", alreadySelectStoreCode='" + alreadySelectStoreCode + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", enabledFlagCode='" + enabledFlagCode + '\'' +
                ", supplierTypeCode='" + supplierTypeCode + '\'' +
                ", belongRegionId='" + belongRegionId + '\'' +
                ", belongRegionName='" + belongRegionName + '\'' +
                ", belongRegionType='" + belongRegionType + '\'' +
                ", belongRegionTypeName='" + belongRegionTypeName + '\'' +
                ", erpGoodsType='" + erpGoodsType + '\'' +
                ", erpGoodsTypeList=" + erpGoodsTypeList +
                ", erpGoodsTypeNameList=" + erpGoodsTypeNameList +
                '}';
    }
}
