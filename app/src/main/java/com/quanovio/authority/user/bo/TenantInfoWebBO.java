/*
 * Holds a tenantId, tenantName and orgRootId; Lombok generates accessors and equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TenantInfoWebBO implements Serializable {

    private static final long serialVersionUID = 380360366683451063L;

    private Long tenantId;
    private String tenantName;
    private Long orgRootId;
}
