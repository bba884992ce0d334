/*
 * Flat user record of userId, loginName, name, cellPhone, email and orgId, with Lombok accessors
 * and field-based equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchUserInfoBO implements Serializable {

    private static final long serialVersionUID = 8532615794012753418L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private String email;
    private Long orgId;
}
