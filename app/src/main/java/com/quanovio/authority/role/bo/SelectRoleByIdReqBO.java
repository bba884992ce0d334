/*
 * Identifies a role by a numeric roleId and by an authIdentity string.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectRoleByIdReqBO implements Serializable {

    private static final long serialVersionUID = 7819751610558938745L;

    private Long roleId;
    private String authIdentity;
}
