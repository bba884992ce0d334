/*
 * Declares one lookup keyed by OrganisationIdReqBO, the request type also used by delete, stop and
 * reopen, and returning a RspOrganisationBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;

public interface SelectOrganisationByOrgIdService {
    RspOrganisationBO selectOrganisationByOrgId(OrganisationIdReqBO organisationIdReqBO);
}
