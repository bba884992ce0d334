/*
 * Response bean holding one payment account record with a display-name field beside each coded
 * field (payType, enableFlag, validFlag). Lombok generates the accessors, and equality and hash
 * code also cover the state inherited from RspBaseBO.
 */
package com.quanovio.authority.pay.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InfoPayBO extends RspBaseBO {

    private static final long serialVersionUID = -695646846499400239L;

    private Long payId;
    private String payName;
    private String bankName;
    private String bankAccount;
    /**
     * belongOrgId is a String here but a Long in PaySearchPageRspBO, so copying between the two by
     * property name needs a conversion.
     */
    private String belongOrgId;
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
