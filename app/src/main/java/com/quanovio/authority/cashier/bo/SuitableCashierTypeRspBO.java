/*
 * Carries the reply of SelectSuitableCashierTypeService: a response code and description plus the
 * matching supplier or store entries. Unlike the request objects, it does not extend
 * UserInfoBaseBO but implements Serializable directly.
 */
package com.quanovio.authority.cashier.bo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 可适用收银类型集合查询接口出参
 */
public class SuitableCashierTypeRspBO implements Serializable {

    private String respCode;//返回码

    private String respDesc;//返回描述

    /**
     * Holds the list reference handed to the setter, not a copy, and is null until set. For Java
     * serialization to succeed, the list and every element in it must also be serializable.
     */
    private List<CashierStoreBO> supplierStoreList;//供应商或门店集合

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public List<CashierStoreBO> getSupplierStoreList() {
        return supplierStoreList;
    }

    public void setSupplierStoreList(List<CashierStoreBO> supplierStoreList) {
        this.supplierStoreList = supplierStoreList;
    }

    @Override
    public String toString() {
        return "SuitableCashierTypeRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", supplierStoreList=" + supplierStoreList +
                '}';
    }
}
