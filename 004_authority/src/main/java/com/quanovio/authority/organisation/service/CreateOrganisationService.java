/*
 * Declares one operation that takes an OrganisationBO and returns a Long, reporting business-rule
 * failures through the checked ZTBusinessException.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 * 创建机构
 */
public interface CreateOrganisationService {

    Long createOrganisation(OrganisationBO input)throws ZTBusinessException;
}
