/*
 * Response extending RspBaseBO, so it carries the inherited base fields. It adds relation, org,
 * pay type and pay ids, a bank account, a remark, a creator id and a validity flag.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectBankAccountRsqBO extends RspBaseBO {

    private static final long serialVersionUID = -1714666663652577518L;

    private Long relId;
    private Long orgId;
    private Long payTypeId;
    private Long payId;
    private String bankAccount;
    private String remark;
    private Long createUserId;
    private String validFlag;
}
