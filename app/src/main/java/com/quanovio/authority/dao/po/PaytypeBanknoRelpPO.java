/*
 * Serializable @Data bean linking an orgId, payTypeId and payId to a bankAccount, with remark,
 * createUserId and a validFlag String.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaytypeBanknoRelpPO implements Serializable {

    private static final long serialVersionUID = 2659013847725164093L;

    private Long relId;
    private Long orgId;
    private Long payTypeId;
    private Long payId;
    private String bankAccount;
    private String remark;
    private Long createUserId;
    private String validFlag;
}
