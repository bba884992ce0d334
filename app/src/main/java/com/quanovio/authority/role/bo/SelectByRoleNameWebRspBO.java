/*
 * Role row returned by a by-name search: id, name, authIdentity, type, tenant id and status,
 * without tree path or remark.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectByRoleNameWebRspBO implements Serializable {

    private static final long serialVersionUID = 2780584273081431244L;

    private Long roleId;
    private String roleName;
    private String authIdentity;
    private Integer roleType;
    private Long tenantId;
    private Integer status;
}
