/*
 * Tenant fields for a request: an id, a name, an Integer status and a Date update time.
 */
package com.quanovio.authority.tenant.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class TenantReqBO implements Serializable {

    private static final long serialVersionUID = 3992170336371208154L;

    private Long tenantId;
    private String tenantName;
    private Integer status;
    private Date updateTime;
}
