/*
 * Serializable @Data bean for a payment entry: names, bank name and account, owning organisation,
 * payType, String enable and valid flags, remark, and create and update ids and dates.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class InfoPayPO implements Serializable {

    private static final long serialVersionUID = -3047718265519934826L;

    private Long payId;
    private String payName;
    private String bankName;
    private String bankAccount;
    private Long belongOrgId;
    private String belongOrgName;
    private String payType;
    private String enableFlag;
    private String validFlag;
    private String remark;
    private Date createDate;
    private Long createUserId;
    private Date updateDate;
    private Long updateUserId;
}
