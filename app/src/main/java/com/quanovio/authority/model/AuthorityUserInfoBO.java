/*
 * Carries user profile fields plus org and tenant ids with Lombok accessors; every field is a
 * String, including each id.
 */
package com.quanovio.authority.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthorityUserInfoBO implements Serializable {

    private String userId;

    private String name;

    private String loginName;

    private String cellPhone;

    private String email;

    private String orgId;

    private String tenantId;

    private String tenantName;
}
