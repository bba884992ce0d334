/*
 * One row of a payment search result with Lombok accessors; it has the same fields as InfoPayBO,
 * but does not extend RspBaseBO and holds belongOrgId as a Long.
 */
package com.quanovio.authority.pay.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class PaySearchPageRspBO implements Serializable {

    private static final long serialVersionUID = 9077926645179537628L;

    private Long payId;
    private String payName;
    private String bankName;
    private String bankAccount;
    private Long belongOrgId;
    private String belongOrgName;
    private String payType;
    private String payTypeName;
    private String enableFlag;
    private String enableFlagName;
    private String validFlag;
    private String validFlagName;
    private String remark;
    private Date createDate;
    private Long createUserId;
    private Date updateDate;
    private Long updateUserId;
}
