/*
 * Request extending UserInfoBaseBO carrying an org id, a pay type id, a relation id, a remark and
 * a match indicator. Equality includes the inherited fields.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SavePaytypeMappingBankReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -3610669597133284809L;

    private Long orgId;
    private Long payTypeId;
    private String remark;
    private String isMatchBank;
    private Long relId;
}
