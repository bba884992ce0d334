/*
 * Flat row that joins user fields (id, loginName, name, cellPhone, email, orgId, tenantId) with a
 * roleId, a roleName and a userRole string. Lombok generates accessors and field-based equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserInfoByUserIdAndUserRoleWebBO implements Serializable {

    private static final long serialVersionUID = 9049935786337981721L;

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
