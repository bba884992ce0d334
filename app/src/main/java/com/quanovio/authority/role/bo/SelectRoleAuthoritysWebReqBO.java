/*
 * Carries only a numeric userId, with Lombok-generated accessors and equality.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectRoleAuthoritysWebReqBO implements Serializable {

    private static final long serialVersionUID = 4909404829201996769L;

    private Long userId;
}
