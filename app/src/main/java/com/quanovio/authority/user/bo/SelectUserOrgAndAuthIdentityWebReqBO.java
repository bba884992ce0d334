/*
 * Carries one orgId, with Lombok accessors and equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserOrgAndAuthIdentityWebReqBO implements Serializable {

    private static final long serialVersionUID = 4310248555301035282L;

    private Long orgId;
}
