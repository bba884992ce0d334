/*
 * Request extending UserInfoBaseBO that adds a Long org id and a Long relation id. Equality
 * includes the inherited fields.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DelPaytypeMappingBankReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 5695970437767621971L;

    private Long orgId;
    private Long relId;
}
