/*
 * Carries one supplier record as a mutable bean whose getters and setters read and write the
 * fields directly, plus a toString that prints every field. Nothing is computed, defaulted or
 * checked, and no call order matters: each field stays null until its setter runs. It implements
 * Serializable and declares no serialVersionUID, so the serialization runtime derives that
 * identifier from the class's structure. Adding, removing or retyping a field therefore changes
 * it, and both ends exchanging serialized instances must hold the same field layout.
 */
package com.quanovio.authority.supplier.bo;

import java.io.Serializable;

/**
 * No constructor is declared, so only the implicit no-argument one exists. No equals or hashCode
 * is declared either, so two instances with identical values still compare unequal and act as
 * distinct keys in hash-based sets and maps.
 */
public class SelectSearchBySupplierInfoRsqBO implements Serializable {
    /**
     * The only non-String property. As a boxed Long it may be null, and toString prints it without
     * quotes, unlike every other field.
     */
    private Long supplierId;

    private String memoryCode;

    private String supplierName;

    private String scmSupplierId;

    private String supplierType;

    /**
     * Stored independently of supplierType. Neither setter touches the other field, so whoever
     * fills the bean must keep the type and its name consistent.
     */
    private String supplierTypeName;

    private String supplierNumber;

    private String supplierManageName;

    private String supplierAddr;

    /**
     * Held as free text rather than a boolean, so any string is accepted, including empty or null.
     * Readers must compare string values themselves.
     */
    private String enabledFlag;

    private String remark;

    private String supplierFaxNo;

    private String supplierBankName;

    private String supplierBankNo;

    private String supplierCredit;

    private String storeId;

    private String relLevel;

    private String orgId;

    private String relRegionName;

    private String belongRegionId;

    /**
     * Set separately from belongRegionId and the region type fields. Nothing here looks one up
     * from another or checks that they match.
     */
    private String belongRegionName;

    private String belongRegionType;

    /**
     * Like the other name fields, this is never filled from belongRegionType. It only holds what
     * its setter was given.
     */
    private String belongRegionTypeName;

    /**
     * Another free-text flag with no value check. A caller that treats it as yes or no must decide
     * which strings mean what.
     */
    private String isEdit;
    /**
     * A free-text flag like enabledFlag and isEdit. The setter accepts any string or null.
     */
    private String insuranceFlag;

    public String getInsuranceFlag() {
        return insuranceFlag;
    }

    public void setInsuranceFlag(String insuranceFlag) {
        this.insuranceFlag = insuranceFlag;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    /**
     * Accepts null and any Long value, including zero or negative. No range check is made here.
     */
    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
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

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public String getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(String enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public String getSupplierTypeName() {
        return supplierTypeName;
    }

    public void setSupplierTypeName(String supplierTypeName) {
        this.supplierTypeName = supplierTypeName;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRelRegionName() {
        return relRegionName;
    }

    public void setRelRegionName(String relRegionName) {
        this.relRegionName = relRegionName;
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

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getBelongRegionTypeName() {
        return belongRegionTypeName;
    }

    public void setBelongRegionTypeName(String belongRegionTypeName) {
        this.belongRegionTypeName = belongRegionTypeName;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order and wraps each String in single quotes. An
        // unset String therefore prints as 'null' in quotes, while an unset supplierId prints as
        // bare null. For example, supplierId 7 and supplierName "Acme" with the rest unset give
        // SelectSearchBySupplierInfoRsqBO{supplierId=7, memoryCode='null', supplierName='Acme',
        // scmSupplierId='null', ... insuranceFlag='null'}.
        return "SelectSearchBySupplierInfoRsqBO{" +
                "supplierId=" + supplierId +
                ", memoryCode='" + memoryCode + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", scmSupplierId='" + scmSupplierId + '\'' +
                ", supplierType='" + supplierType + '\'' +
                ", supplierTypeName='" + supplierTypeName + '\'' +
                ", supplierNumber='" + supplierNumber + '\'' +
                ", supplierManageName='" + supplierManageName + '\'' +
                ", supplierAddr='" + supplierAddr + '\'' +
                ", enabledFlag='" + enabledFlag + '\'' +
                ", remark='" + remark + '\'' +
                ", supplierFaxNo='" + supplierFaxNo + '\'' +
                ", supplierBankName='" + supplierBankName + '\'' +
                ", supplierBankNo='" + supplierBankNo + '\'' +
                ", supplierCredit='" + supplierCredit + '\'' +
                ", storeId='" + storeId + '\'' +
                ", relLevel='" + relLevel + '\'' +
                ", orgId='" + orgId + '\'' +
                ", relRegionName='" + relRegionName + '\'' +
                ", belongRegionId='" + belongRegionId + '\'' +
                ", belongRegionName='" + belongRegionName + '\'' +
                ", belongRegionType='" + belongRegionType + '\'' +
                ", belongRegionTypeName='" + belongRegionTypeName + '\'' +
                ", isEdit='" + isEdit + '\'' +
                ", insuranceFlag='" + insuranceFlag + '\'' +
                '}';
    }
}
