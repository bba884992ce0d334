/*
 * Request bean pairing a province code with a list of SupplierBO entries, on top of whatever
 * UserInfoBaseBO holds. Its accessors do no checks.
 */
package com.quanovio.authority.supplier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.List;

public class SelectSupplierByProAndSnameReqBO extends UserInfoBaseBO {
    private String provinceCode;

    private List<SupplierBO> supplierReqList;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public List<SupplierBO> getSupplierReqList() {
        return supplierReqList;
    }

    /**
     * Keeps the caller's list itself, not a copy, and accepts null.
     */
    public void setSupplierReqList(List<SupplierBO> supplierReqList) {
        this.supplierReqList = supplierReqList;
    }

    @Override
    public String toString() {
        // Prints only these two fields, not inherited ones.
        return "SelectSupplierByProAndSnameReqBO{" +
                "provinceCode='" + provinceCode + '\'' +
                ", supplierReqList=" + supplierReqList +
                '}';
    }
}
