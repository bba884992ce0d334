/*
 * Serializable data holder for one province's model settings: four Integer flags, a model id and
 * type, and fields for last updater, creation time, update time and validity. Setters store
 * whatever they receive, including null, and nothing sets defaults, so every field is null on a
 * fresh instance.
 */
package com.quanovio.authority.model.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field changes it for serialized copies.
 */
public class ProvinceModelBO implements Serializable {

    private Long id;

    private String provinceCode;

    /**
     * The flags are boxed Integers, so null is a possible value distinct from any number, and
     * unboxing a null one into an int throws NullPointerException.
     */
    private Integer isEditRecBossSales;

    private Integer isEditRecBossStock;

    private String modelId;

    private Integer isEditSyncBossStock;

    /**
     * Held as an Integer here, while ProvinceModelExtBO keeps a same-named flag as a String, so
     * copying between the two needs an explicit conversion.
     */
    private Integer isSyncScmSales;

    private String type;

    private String lastUpdUser;

    private Date creatTime;

    private Date lastUpdTime;

    /**
     * A String, unlike the Integer flags above, so any comparison has to be textual.
     */
    private String isValid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Integer getIsEditRecBossSales() {
        return isEditRecBossSales;
    }

    public void setIsEditRecBossSales(Integer isEditRecBossSales) {
        this.isEditRecBossSales = isEditRecBossSales;
    }

    public Integer getIsEditRecBossStock() {
        return isEditRecBossStock;
    }

    public void setIsEditRecBossStock(Integer isEditRecBossStock) {
        this.isEditRecBossStock = isEditRecBossStock;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public Integer getIsEditSyncBossStock() {
        return isEditSyncBossStock;
    }

    public void setIsEditSyncBossStock(Integer isEditSyncBossStock) {
        this.isEditSyncBossStock = isEditSyncBossStock;
    }

    public Integer getIsSyncScmSales() {
        return isSyncScmSales;
    }

    public void setIsSyncScmSales(Integer isSyncScmSales) {
        this.isSyncScmSales = isSyncScmSales;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLastUpdUser() {
        return lastUpdUser;
    }

    public void setLastUpdUser(String lastUpdUser) {
        this.lastUpdUser = lastUpdUser;
    }

    public Date getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(Date creatTime) {
        this.creatTime = creatTime;
    }

    public Date getLastUpdTime() {
        return lastUpdTime;
    }

    public void setLastUpdTime(Date lastUpdTime) {
        this.lastUpdTime = lastUpdTime;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * Quotes the String fields, prints the Integer flags bare and prints each Date through
     * Date.toString; unset fields appear as null, so id=7 with only provinceCode="01" set gives
     * "ProvinceModelBO{id=7, provinceCode='01', isEditRecBossSales=null, …}".
     */
    @Override
    public String toString() {
        return "ProvinceModelBO{" +
                "id=" + id +
                ", provinceCode='" + provinceCode + '\'' +
                ", isEditRecBossSales=" + isEditRecBossSales +
                ", isEditRecBossStock=" + isEditRecBossStock +
                ", modelId='" + modelId + '\'' +
                ", isEditSyncBossStock=" + isEditSyncBossStock +
                ", isSyncScmSales=" + isSyncScmSales +
                ", type='" + type + '\'' +
                ", lastUpdUser='" + lastUpdUser + '\'' +
                ", creatTime=" + creatTime +
                ", lastUpdTime=" + lastUpdTime +
                ", isValid='" + isValid + '\'' +
                '}';
    }
}
