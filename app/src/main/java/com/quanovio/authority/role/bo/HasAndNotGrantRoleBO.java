/*
 * Role entry used by several response lists, holding id, name, authIdentity and an Integer canSel.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class HasAndNotGrantRoleBO implements Serializable {

    private static final long serialVersionUID = 8706986518227412831L;

    private Long roleId;
    private String roleName;
    private String authIdentity;
    private Integer canSel;
}
