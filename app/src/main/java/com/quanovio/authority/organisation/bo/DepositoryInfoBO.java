/*
 * Serializable bean describing one storehouse through sixteen String fields: names, codes, a type,
 * an attribute, several flags, a remark and four fields named res1 to res4. Nothing is computed,
 * defaulted or validated. Each getter returns exactly what its setter last stored, and unset
 * fields stay null.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the fields, and any field change
 * makes previously serialized instances unreadable.
 */
public class DepositoryInfoBO implements Serializable{

    private String storehouseName;
    private String storehouseType;
    /**
     * Flags in this class are Strings rather than booleans, so callers compare text values, and
     * any string, including null or empty, is accepted unchanged.
     */
    private String saleFlag;
    private String scmFactory;
    private String scmStockAddr;
    private String defaultFlag;
    private String storehouseCode;
    private String houseEcssCode;
    private String storehouseAttr;
    private String planFlag;
    /**
     * The accessor pair getBossID and setBossID keeps the field's capitalisation, so JavaBeans
     * introspection names this property bossID, matching the field.
     */
    private String bossID;
    private String remark;
    /**
     * res1 through res4 are plain strings with only get and set logic; nothing in this class gives
     * them a meaning or a format.
     */
    private String res1;
    private String res2;
    private String res3;
    private String res4;

    public String getStorehouseName() {
        return storehouseName;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public String getStorehouseType() {
        return storehouseType;
    }

    public void setStorehouseType(String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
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

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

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

    public String getStorehouseAttr() {
        return storehouseAttr;
    }

    public void setStorehouseAttr(String storehouseAttr) {
        this.storehouseAttr = storehouseAttr;
    }

    public String getPlanFlag() {
        return planFlag;
    }

    public void setPlanFlag(String planFlag) {
        this.planFlag = planFlag;
    }

    public String getBossID() {
        return bossID;
    }

    public void setBossID(String bossID) {
        this.bossID = bossID;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRes1() {
        return res1;
    }

    public void setRes1(String res1) {
        this.res1 = res1;
    }

    public String getRes2() {
        return res2;
    }

    public void setRes2(String res2) {
        this.res2 = res2;
    }

    public String getRes3() {
        return res3;
    }

    public void setRes3(String res3) {
        this.res3 = res3;
    }

    public String getRes4() {
        return res4;
    }

    public void setRes4(String res4) {
        this.res4 = res4;
    }

    /**
     * Lists all sixteen fields in declaration order, each single-quoted. Null fields print as
     * 'null', and the output grows with every field added here.
     */
    @Override
    public String toString() {
        return "DepositoryInfoBO{" +
                "storehouseName='" + storehouseName + '\'' +
                ", storehouseType='" + storehouseType + '\'' +
                ", saleFlag='" + saleFlag + '\'' +
                ", scmFactory='" + scmFactory + '\'' +
                ", scmStockAddr='" + scmStockAddr + '\'' +
                ", defaultFlag='" + defaultFlag + '\'' +
                ", storehouseCode='" + storehouseCode + '\'' +
                ", houseEcssCode='" + houseEcssCode + '\'' +
                ", storehouseAttr='" + storehouseAttr + '\'' +
                ", planFlag='" + planFlag + '\'' +
                ", bossID='" + bossID + '\'' +
                ", remark='" + remark + '\'' +
                ", res1='" + res1 + '\'' +
                ", res2='" + res2 + '\'' +
                ", res3='" + res3 + '\'' +
                ", res4='" + res4 + '\'' +
                '}';
    }
}
