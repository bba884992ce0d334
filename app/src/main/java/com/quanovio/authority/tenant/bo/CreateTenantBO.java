/*
 * Tenant creation data: an id, a name and a remark, serializable and without any request base.
 */
package com.quanovio.authority.tenant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreateTenantBO implements Serializable {

    private static final long serialVersionUID = 1480387096774467197L;

    private Long tenantId;
    private String tenantName;
    private String remark;
}
