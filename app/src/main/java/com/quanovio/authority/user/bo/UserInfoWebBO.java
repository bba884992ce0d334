/*
 * Web-facing view of a user's account: contact data, a type kept as text, organisation, tenant and
 * status.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfoWebBO implements Serializable {

    private static final long serialVersionUID = -4979491506274169708L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private String email;
    private String type;
    private Long orgId;
    private Long tenantId;
    private Integer status;
}
