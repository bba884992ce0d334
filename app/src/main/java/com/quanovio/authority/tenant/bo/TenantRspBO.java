/*
 * Tenant reply with id, name and status, and the id of its root organisation in orgRootId.
 */
package com.quanovio.authority.tenant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TenantRspBO implements Serializable {

    private static final long serialVersionUID = 2062659541088102102L;

    private Long tenantId;
    private String tenantName;
    private Long orgRootId;
    private Integer status;
}
