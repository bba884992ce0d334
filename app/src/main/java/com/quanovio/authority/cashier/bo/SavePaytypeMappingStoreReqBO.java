/*
 * Request extending UserInfoBaseBO. Three fields carry a Req suffix while relId, orgId and
 * payTypeId do not, so any name-based copying must use these exact names.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SavePaytypeMappingStoreReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 1739443552384596696L;

    private String isMatchBankReq;
    private String validFlagReq;
    private Long createUserIdReq;
    private Long relId;

    private Long orgId;

    private Long payTypeId;
}
