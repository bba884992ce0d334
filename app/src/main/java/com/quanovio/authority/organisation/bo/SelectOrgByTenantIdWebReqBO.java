/*
 * Request holding a single tenant id, in the field named tenantIdReq.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectOrgByTenantIdWebReqBO implements Serializable {

    private static final long serialVersionUID = -524167774455787083L;

    private Long tenantIdReq;
}
