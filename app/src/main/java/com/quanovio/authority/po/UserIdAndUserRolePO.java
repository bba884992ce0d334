/*
 * Serializable flat row joining user fields (ids, login name, name, phone, email, org and tenant)
 * with one role's id and name, plus a userRole string.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserIdAndUserRolePO implements Serializable {

    private static final long serialVersionUID = 5479293611290937008L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private String email;
    private Long orgId;
    private Long tenantId;
    private Long roleId;
    private String roleName;
    private String userRole;
}
