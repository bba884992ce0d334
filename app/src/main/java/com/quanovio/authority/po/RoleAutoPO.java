/*
 * Serializable row linking a role id to a menu id under an auth id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleAutoPO implements Serializable {

    private static final long serialVersionUID = -8170775687624834622L;

    private Long authId;
    private Long roleId;
    private Long menuId;
}
