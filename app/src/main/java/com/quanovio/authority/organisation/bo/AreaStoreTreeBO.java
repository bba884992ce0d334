/*
 * Holds one area or store tree node as a mutable bean with six private fields. Each field has a
 * plain getter and setter with no validation, so every value starts as null, can be reset to null
 * and is returned exactly as stored.
 */
package com.quanovio.authority.organisation.bo;

/**
 * Does not implement Serializable, so built-in Java object serialization rejects an instance with
 * NotSerializableException.
 */
public class AreaStoreTreeBO {

    private String areaStoreCode;
    private Long orgId;
    private String areaStoreName;
    private String parentAreaStoreCode;
    private String areaStoreLevel;
    private String areaStoreTreePath;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getAreaStoreCode() {
        return areaStoreCode;
    }

    public void setAreaStoreCode(String areaStoreCode) {
        this.areaStoreCode = areaStoreCode;
    }

    public String getAreaStoreName() {
        return areaStoreName;
    }

    public void setAreaStoreName(String areaStoreName) {
        this.areaStoreName = areaStoreName;
    }

    public String getParentAreaStoreCode() {
        return parentAreaStoreCode;
    }

    public void setParentAreaStoreCode(String parentAreaStoreCode) {
        this.parentAreaStoreCode = parentAreaStoreCode;
    }

    public String getAreaStoreLevel() {
        return areaStoreLevel;
    }

    public void setAreaStoreLevel(String areaStoreLevel) {
        this.areaStoreLevel = areaStoreLevel;
    }

    public String getAreaStoreTreePath() {
        return areaStoreTreePath;
    }

    public void setAreaStoreTreePath(String areaStoreTreePath) {
        this.areaStoreTreePath = areaStoreTreePath;
    }

    /**
     * Renders every field as name='value', and this includes the Long orgId. An org id of 42
     * prints as orgId='42', and an unset one prints as orgId='null'.
     */
    @Override
    public String toString() {
        return "AreaStoreTreeBO{" +
                "areaStoreCode='" + areaStoreCode + '\'' +
                ", orgId='" + orgId + '\'' +
                ", areaStoreName='" + areaStoreName + '\'' +
                ", parentAreaStoreCode='" + parentAreaStoreCode + '\'' +
                ", areaStoreLevel='" + areaStoreLevel + '\'' +
                ", areaStoreTreePath='" + areaStoreTreePath + '\'' +
                '}';
    }
}
