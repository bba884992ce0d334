/*
 * Service contract that turns a tenant id request into a response holding one tree path.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdWebRspBO;

public interface SelectOrgByTenantIdWebService {

    SelectOrgByTenantIdWebRspBO selectOrgByTenantId(SelectOrgByTenantIdWebReqBO reqBO);
}
