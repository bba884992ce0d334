/*
 * Resource tenant request extending ReqInfo with id, name, orgIdWeb and integer status; unlike
 * ResourceTenantPO it has no orgId.
 */
package com.quanovio.authority.resourceTenant.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ResourceTenantReqBO extends ReqInfo {

    private static final long serialVersionUID = -3019866033706970349L;

    private Long resTenantId;
    private String resTenantName;
    private Long orgIdWeb;
    private Integer status;
}
