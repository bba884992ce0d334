/*
 * Pairs a numeric roleId with a roleName string, with Lombok accessors and equality.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateRoleByIDReqBO implements Serializable {

    private static final long serialVersionUID = 2546758182315222171L;

    private Long roleId;
    private String roleName;
}
