/*
 * Tag record with id, name, code, type, organization id, tenant id and status;
 * SelectRoleTagPageRspBO pages rows of this type.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleTagBO implements Serializable {

    private static final long serialVersionUID = 4170543468178365007L;

    private String tagId;
    private String tagName;
    private String tagCode;
    private String tagType;
    private String orgId;
    private Long tenantId;
    private Integer status;
}
