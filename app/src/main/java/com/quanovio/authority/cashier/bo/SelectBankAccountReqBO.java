/*
 * Request extending UserInfoBaseBO that adds an org id and a pay type id. Equality includes the
 * inherited fields.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectBankAccountReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 6723500122481604993L;

    private Long orgId;
    private Long payTypeId;
}
