/*
 * Holds an orgId and roleId pair; both are boxed Longs that stay null until set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectByOrgAndRoleWebReqBO implements Serializable {

    private static final long serialVersionUID = -8460821231401755657L;

    private Long orgId;
    private Long roleId;
}
