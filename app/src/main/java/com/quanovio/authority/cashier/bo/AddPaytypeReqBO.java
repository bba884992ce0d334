/*
 * Request extending UserInfoBaseBO, so the inherited fields travel with it. Each of its own fields
 * carries a Req suffix, and all except the Long pay sort id are strings. Because of callSuper =
 * true, equality also covers the inherited fields.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddPaytypeReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 5883642157706449702L;

    private Long paySortIdReq;
    private String payTypeNameReq;
    private String paySortNameReq;
    private String cashierUnitReq;
    private String isMapBankReq;
    private String isNeedSettleReq;
    private String isOpenInvReq;
    private String defaultCashierFlagReq;
    private String isApprFlagReq;
    private String enabledFlagReq;
    private String remarkReq;
}
