/*
 * Holds one supplier's attributes as a mutable Serializable bean, and is the element type of the
 * supplier list in SelectSupplierByProAndSnameReqBO. Each accessor reads or writes its field with
 * no checks, so every field is null until set. Because no serialVersionUID is declared, the
 * serialization runtime derives one from the class's structure. Changing the fields changes that
 * identifier for both sides exchanging instances.
 */
package com.quanovio.authority.supplier.bo;

import java.io.Serializable;

/**
 * Declares no equals or hashCode, so lists and sets of these compare and deduplicate by object
 * identity, not by field values.
 */
public class SupplierBO implements Serializable {
    /**
     * Boxed Long, so it may be null. toString prints it unquoted, whereas every other field is
     * quoted.
     */
    private Long supplierId;

    private String supplierName;

    private String scmSupplierId;

    private String supplierType;

    private String supplierNumber;

    private String supplierManageName;

    private String supplierAddr;

    /**
     * Free text rather than a boolean, so any string or null is accepted.
     */
    private String enabledFlag;

    private String supplierFaxNo;

    private String supplierBankName;

    private String supplierBankNo;

    private String supplierCredit;

    /**
     * Only codes are held for the three location levels, with no name fields. Nothing checks the
     * province, city and district codes against one another.
     */
    private String provinceCode;

    private String cityCode;

    private String districtCode;

    private String storeId;

    private String relLevel;

    /**
     * Free-text flag with no value check, like enabledFlag.
     */
    private String insuranceFlag;

    public String getInsuranceFlag() {
        return insuranceFlag;
    }

    public void setInsuranceFlag(String insuranceFlag) {
        this.insuranceFlag = insuranceFlag;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getRelLevel() {
        return relLevel;
    }

    public void setRelLevel(String relLevel) {
        this.relLevel = relLevel;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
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

    public String getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(String enabledFlag) {
        this.enabledFlag = enabledFlag;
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

    @Override
    public String toString() {
        // Lists fields in declaration order, not in the order the accessors appear. The location
        // codes, storeId, relLevel and insuranceFlag come last even though their accessors come
        // first. With supplierId 3 and enabledFlag "1" and the rest unset, the output begins
        // SupplierBO{supplierId=3, supplierName='null', and later shows enabledFlag='1'.
        return "SupplierBO{" +
                "supplierId=" + supplierId +
                ", supplierName='" + supplierName + '\'' +
                ", scmSupplierId='" + scmSupplierId + '\'' +
                ", supplierType='" + supplierType + '\'' +
                ", supplierNumber='" + supplierNumber + '\'' +
                ", supplierManageName='" + supplierManageName + '\'' +
                ", supplierAddr='" + supplierAddr + '\'' +
                ", enabledFlag='" + enabledFlag + '\'' +
                ", supplierFaxNo='" + supplierFaxNo + '\'' +
                ", supplierBankName='" + supplierBankName + '\'' +
                ", supplierBankNo='" + supplierBankNo + '\'' +
                ", supplierCredit='" + supplierCredit + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", storeId='" + storeId + '\'' +
                ", relLevel='" + relLevel + '\'' +
                ", insuranceFlag='" + insuranceFlag + '\'' +
                '}';
    }
}
