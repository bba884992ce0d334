/*
 * Request extending UserInfoBaseBO that adds only a Long org id. Equality and hashCode include the
 * inherited fields.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DelPaytypeMappingStoreReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -2479566399809524310L;

    private Long orgId;
}
