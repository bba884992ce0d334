/*
 * Carries a change to one pay type: the required payTypeId picks the record, and the other fields,
 * mostly suffixed Req, hold the new values, on top of the user fields inherited from
 * UserInfoBaseBO. It is the argument of UpdatePaytypeService.updatePaytype, which returns an int.
 * Only payTypeId carries a constraint. That annotation takes effect only when a Bean Validation
 * validator is run on the object, and nothing in this class checks it itself.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * @Description: 修改收银类型入参
 */
public class UpdatePaytypeReqBO extends UserInfoBaseBO {

    /**
     * Bean Validation rejects a null id with this message. The rule is declarative and does
     * nothing unless validation runs before the object is used.
     */
    @NotNull(message = "收银类型Id不能为空")
    private Long payTypeId;
    private Long paySortIdReq;                  /* 收银方式Id */
    private String payTypeNameReq;                  /* 交易方式名称 */
    private String paySortNameReq;                    /* 收银方式(交易方式)全路径名称 */
    /**
     * Kept as free text such as T+1, following its comment. No format is checked here.
     */
    private String cashierUnitReq;                    /* 结算周期(T+1) */
    /**
     * This and the following yes/no settings are held as strings rather than booleans, so their
     * allowed values are decided by the code that reads them, not by this class.
     */
    private String isMapBankReq;                   /* 是否映射银行账号 */
    private String isNeedSettleReq;                   /* 是否需要结算 */
    private String enabledFlagReq;                     /* 是否启用标志 */
    private String isOpenInvReq;                 /* 是否开启发票 */
    private String defaultCashierFlagReq;                 /* 是否默认收银 */
    private String isApprFlagReq;                  /* 是否需要审核标志 */
    private String remarkReq;               /* 描述 */
    /**
     * Held as a String, not a number, so no numeric range or ordering is enforced here.
     */
    private String allocationOrderReq;                      /* 排序 */
    /**
     * Supplied by the caller. Nothing in this class fills in the updating user or time
     * automatically.
     */
    private Long updateUserIdReq;                      /* 更新人ID */
    /**
     * java.util.Date is mutable, and the setter keeps the caller's instance, so changing that Date
     * afterwards also changes this request.
     */
    private Date updateDateReq;                     /* 更新时间 */

    public Long getPaySortIdReq() {
        return paySortIdReq;
    }

    public void setPaySortIdReq(Long paySortIdReq) {
        this.paySortIdReq = paySortIdReq;
    }

    public String getPayTypeNameReq() {
        return payTypeNameReq;
    }

    public void setPayTypeNameReq(String payTypeNameReq) {
        this.payTypeNameReq = payTypeNameReq;
    }

    public String getPaySortNameReq() {
        return paySortNameReq;
    }

    public void setPaySortNameReq(String paySortNameReq) {
        this.paySortNameReq = paySortNameReq;
    }

    public String getCashierUnitReq() {
        return cashierUnitReq;
    }

    public void setCashierUnitReq(String cashierUnitReq) {
        this.cashierUnitReq = cashierUnitReq;
    }

    public String getIsMapBankReq() {
        return isMapBankReq;
    }

    public void setIsMapBankReq(String isMapBankReq) {
        this.isMapBankReq = isMapBankReq;
    }

    public String getIsNeedSettleReq() {
        return isNeedSettleReq;
    }

    public void setIsNeedSettleReq(String isNeedSettleReq) {
        this.isNeedSettleReq = isNeedSettleReq;
    }

    public String getEnabledFlagReq() {
        return enabledFlagReq;
    }

    public void setEnabledFlagReq(String enabledFlagReq) {
        this.enabledFlagReq = enabledFlagReq;
    }

    public String getIsOpenInvReq() {
        return isOpenInvReq;
    }

    public void setIsOpenInvReq(String isOpenInvReq) {
        this.isOpenInvReq = isOpenInvReq;
    }

    public String getDefaultCashierFlagReq() {
        return defaultCashierFlagReq;
    }

    public void setDefaultCashierFlagReq(String defaultCashierFlagReq) {
        this.defaultCashierFlagReq = defaultCashierFlagReq;
    }

    public String getIsApprFlagReq() {
        return isApprFlagReq;
    }

    public void setIsApprFlagReq(String isApprFlagReq) {
        this.isApprFlagReq = isApprFlagReq;
    }

    public String getRemarkReq() {
        return remarkReq;
    }

    public void setRemarkReq(String remarkReq) {
        this.remarkReq = remarkReq;
    }

    public String getAllocationOrderReq() {
        return allocationOrderReq;
    }

    public void setAllocationOrderReq(String allocationOrderReq) {
        this.allocationOrderReq = allocationOrderReq;
    }

    public Long getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(Long payTypeId) {
        this.payTypeId = payTypeId;
    }

    public Long getUpdateUserIdReq() {
        return updateUserIdReq;
    }

    public void setUpdateUserIdReq(Long updateUserIdReq) {
        this.updateUserIdReq = updateUserIdReq;
    }

    public Date getUpdateDateReq() {
        return updateDateReq;
    }

    public void setUpdateDateReq(Date updateDateReq) {
        this.updateDateReq = updateDateReq;
    }

    @Override
    public String toString() {
        // The text leaves out updateUserIdReq, updateDateReq and the inherited user fields, so a
        // logged request does not show who made the change or when.
        return "UpdatePaytypeBOReq{" +
                "payTypeId=" + payTypeId +
                ", paySortIdReq=" + paySortIdReq +
                ", payTypeNameReq='" + payTypeNameReq + '\'' +
                ", paySortNameReq='" + paySortNameReq + '\'' +
                ", cashierUnitReq='" + cashierUnitReq + '\'' +
                ", isMapBankReq='" + isMapBankReq + '\'' +
                ", isNeedSettleReq='" + isNeedSettleReq + '\'' +
                ", enabledFlagReq='" + enabledFlagReq + '\'' +
                ", isOpenInvReq='" + isOpenInvReq + '\'' +
                ", defaultCashierFlagReq='" + defaultCashierFlagReq + '\'' +
                ", isApprFlagReq='" + isApprFlagReq + '\'' +
                ", remarkReq='" + remarkReq + '\'' +
                ", allocationOrderReq='" + allocationOrderReq + '\'' +
                '}';
    }
}
