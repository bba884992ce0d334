/*
 * Request carrying one customerId on top of the user fields inherited from UserInfoBaseBO.
 * Equality includes those inherited fields.
 */
package com.quanovio.authority.customer.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerByIdReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -6921692654056874782L;

    private Long customerId;
}
