/*
 * Serializable @Data bean for a payment type: ids and names of the type and its sort, cashierUnit,
 * String flags, remark, creator, and region codes with names.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaytypePO implements Serializable {

    private static final long serialVersionUID = -6172209331945018467L;

    private Long payTypeId;
    private Long paySortId;
    private String payTypeName;
    private String paySortName;
    private String cashierUnit;
    /**
     * Every flag here is a String, so this class enforces no value set and null means unset.
     */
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
}
