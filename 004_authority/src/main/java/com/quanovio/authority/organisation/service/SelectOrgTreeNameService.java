/*
 * Declares one lookup that takes an OrganisationBO and returns a single String.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationBO;

/**
 * 查任务地方需要页面节点树路径名称
 */
public interface SelectOrgTreeNameService {

    String selectOrgTreeName(OrganisationBO input);
}
