/*
 * Carries the input to SelectSuitableCashierTypeService: a list of supplier or store entries and
 * one pay type id, on top of the user fields inherited from UserInfoBaseBO.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.List;

/**
 * @Description: 可适用收银类型集合查询接口入参
 */
public class SuitableCashierTypeReqBO extends UserInfoBaseBO {
    /**
     * Null until set. The setter stores the caller's list reference as is, so later changes to
     * that list show through this object.
     */
    private List<CashierStoreBO> supplierStoreReqList;/* 供应商或门店入参集合 */
    private Long payTypeId;/* 收银类型id */

    public Long getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(Long payTypeId) {
        this.payTypeId = payTypeId;
    }

    public List<CashierStoreBO> getSupplierStoreReqList() {
        return supplierStoreReqList;
    }

    public void setSupplierStoreReqList(List<CashierStoreBO> supplierStoreReqList) {
        this.supplierStoreReqList = supplierStoreReqList;
    }

    @Override
    public String toString() {
        return "SuitableCashierTypeReqBO{" +
                "supplierStoreReqList=" + supplierStoreReqList +
                ", payTypeId=" + payTypeId +
                '}';
    }
}
