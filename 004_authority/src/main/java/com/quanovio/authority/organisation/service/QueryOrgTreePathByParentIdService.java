/*
 * Declares one lookup that takes an OrganisationBO as its query and returns a list of the same
 * OrganisationBO type.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationBO;

import java.util.List;

/**
 * 通过parentID获取组织机构路径
 */

public interface QueryOrgTreePathByParentIdService {

    List<OrganisationBO> queryOrgTreePathByParentId(OrganisationBO input);
}
