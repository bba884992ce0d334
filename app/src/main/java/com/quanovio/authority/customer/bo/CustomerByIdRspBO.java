/*
 * Response extending RspBaseBO with only a customerId. Because callSuper is true, equals and
 * hashCode also compare the RspBaseBO fields.
 */
package com.quanovio.authority.customer.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerByIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = -5479206705563644971L;

    private Long customerId;
}
