/*
 * Serializable holder of four strings: a store id, a principal name, a phone and an address. Each
 * is read and written by a plain getter and setter with no checks, so null and empty values pass
 * through unchanged.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * renaming a field stops earlier serialized copies from being read back.
 */
public class BossOrgansitionUpdateInfoBO implements Serializable{

    private String corpStoreId;
    private String principalName;
    private String orgPhone;
    private String orgAddr;

    public String getCorpStoreId() {
        return corpStoreId;
    }

    public void setCorpStoreId(String corpStoreId) {
        this.corpStoreId = corpStoreId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getOrgPhone() {
        return orgPhone;
    }

    public void setOrgPhone(String orgPhone) {
        this.orgPhone = orgPhone;
    }

    public String getOrgAddr() {
        return orgAddr;
    }

    public void setOrgAddr(String orgAddr) {
        this.orgAddr = orgAddr;
    }

    /**
     * Quotes every value, so a null field prints as 'null' and looks the same as the literal text
     * null.
     */
    @Override
    public String toString() {
        return "BossOrgansitionUpdateInfoBO{" +
                "corpStoreId='" + corpStoreId + '\'' +
                ", principalName='" + principalName + '\'' +
                ", orgPhone='" + orgPhone + '\'' +
                ", orgAddr='" + orgAddr + '\'' +
                '}';
    }
}
