/*
 * Declares one void operation keyed by an OrganisationIdReqBO that may throw the checked
 * ZTBusinessException, which the matching StopOrganisationByOrgId contract does not declare.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 * 重新启用
 */
public interface ReopenOrganisationByOrgId {

    void reopenOrganisationByOrgId(OrganisationIdReqBO reqBo)throws ZTBusinessException;
}
