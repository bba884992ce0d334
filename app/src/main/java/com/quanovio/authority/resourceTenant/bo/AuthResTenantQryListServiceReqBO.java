/*
 * Paged resource tenant list request adding id, name, orgIdWeb and status filters to the inherited
 * ReqPage state; each filter is nullable.
 */
package com.quanovio.authority.resourceTenant.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthResTenantQryListServiceReqBO extends ReqPage {

    private static final long serialVersionUID = -7088418536430806318L;

    private Long resTenantId;
    private String resTenantName;
    private Long orgIdWeb;
    private Integer status;
}
