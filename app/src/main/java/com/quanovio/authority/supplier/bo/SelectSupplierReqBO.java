/*
 * Supplier list request that adds only an insuranceFlag string to the UserInfoBaseBO fields.
 */
package com.quanovio.authority.supplier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectSupplierReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -5203468487451882754L;

    private String insuranceFlag;
}
