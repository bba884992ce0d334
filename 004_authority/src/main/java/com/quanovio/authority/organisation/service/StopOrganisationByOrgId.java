/*
 * Declares one void operation keyed by OrganisationIdReqBO that declares no checked exception.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;

/**
 * 停用机构
 */
public interface StopOrganisationByOrgId {

    void stopOrganisationByOrgId(OrganisationIdReqBO reqBo);
}
