/*
 * Response type that adds nothing to RspBaseBO, so equals and hashCode rest on the parent's state
 * alone.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryOrgRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2350023850152285208L;
}
