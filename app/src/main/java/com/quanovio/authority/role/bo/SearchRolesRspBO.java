/*
 * Role search result with the same fields as RoleInfoBO: identity, type, organization tree path,
 * tenant, status, remark and creation time.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SearchRolesRspBO implements Serializable {

    private static final long serialVersionUID = 5307602715383977941L;

    private Long roleId;
    private String roleName;
    private String authIdentity;
    private Integer roleType;
    private String orgTreePath;
    private Long tenantId;
    private String tenantName;
    private Integer status;
    private String remark;
    private Date createTime;
}
