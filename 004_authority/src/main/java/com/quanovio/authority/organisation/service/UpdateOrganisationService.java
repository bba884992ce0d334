/*
 * Declares one void operation that takes a full OrganisationBO, the same input type as create, and
 * reports failure through ZTBusinessException.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 * 修改机构
 */
public interface UpdateOrganisationService {
    void updateOrganisation(OrganisationBO input)throws ZTBusinessException;
}
