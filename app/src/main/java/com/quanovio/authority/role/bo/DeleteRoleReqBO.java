/*
 * Serializable request naming a role both by id and by auth identity string.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteRoleReqBO implements Serializable {

    private static final long serialVersionUID = 378890086618821674L;

    private Long roleId;
    private String roleAuthIdentity;
}
