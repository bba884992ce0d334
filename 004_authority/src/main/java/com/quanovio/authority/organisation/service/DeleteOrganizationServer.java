/*
 * Declares one void operation keyed by an OrganisationIdReqBO; because it returns nothing, callers
 * learn of a business failure through the checked ZTBusinessException.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 * 删除机构
 */
public interface DeleteOrganizationServer {

    void deleteOrganization(OrganisationIdReqBO input)throws ZTBusinessException;
}
