/*
 * Request that extends ReqInfo and carries the tenant ID whose organisations are being queried.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectOrgByTenantIdReqBO extends ReqInfo {

    private static final long serialVersionUID = 5289567813030846838L;

    private Long tenantIdReq;


    public Long getTenantIdReq() {
        return tenantIdReq;
    }

    public void setTenantIdReq(Long tenantIdReq) {
        this.tenantIdReq = tenantIdReq;
    }
}
