/*
 * Request naming the organisation whose parent information is wanted.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserParentIdOrgReqBO implements Serializable {

    private static final long serialVersionUID = 7884270948140739938L;

    private Long orgId;
}
