/*
 * Declares one query that pairs a SelectOrgByOrgTreePathReqBO with its response type; unlike the
 * create, update and delete contracts it declares no checked exception.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByOrgTreePathReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByOrgTreePathRspBO;

public interface SelectOrgByOrgTreePathService {
    SelectOrgByOrgTreePathRspBO selectOrgByOrgTreePath(SelectOrgByOrgTreePathReqBO reqBO);
}
