/*
 * Wraps a single tenant id as a serializable object.
 */
package com.quanovio.authority.tenant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TenantIdBO implements Serializable {

    private static final long serialVersionUID = 2992252805653910480L;

    private Long tenantId;
}
