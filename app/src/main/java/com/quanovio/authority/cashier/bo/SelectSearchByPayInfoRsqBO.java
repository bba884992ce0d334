/*
 * Serializable row with every field of PaytypeBO plus a Name counterpart for six indicator fields.
 * isUsedBank and validFlag have no counterpart. Each name is its own field, so setting a raw value
 * leaves its name unset.
 */
package com.quanovio.authority.cashier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectSearchByPayInfoRsqBO implements Serializable {

    private static final long serialVersionUID = -7670474325764660382L;

    private Long payTypeId;
    private Long paySortId;
    private String payTypeName;
    private String paySortName;
    private String cashierUnit;
    private String isMapBank;
    private String isNeedSettle;
    private String isOpenInv;
    private String defaultCashierFlag;
    private String isApprFlag;
    private String isUsedBank;
    private String enabledFlag;
    private String remark;
    private Long createUserId;
    private String validFlag;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String isMapBankName;
    private String isNeedSettleName;
    private String isOpenInvName;
    private String defaultCashierFlagName;
    private String isApprFlagName;
    private String enabledFlagName;
}
