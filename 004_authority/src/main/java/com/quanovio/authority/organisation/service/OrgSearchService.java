/*
 * Declares a paged search: an OrgSearchPageReqBO goes in and a RspPage of OrgSearchPageRspBO rows
 * comes back, with no checked exception declared.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrgSearchPageReqBO;
import com.quanovio.authority.organisation.bo.OrgSearchPageRspBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface OrgSearchService {

    RspPage<OrgSearchPageRspBO> selectSearchOrg(OrgSearchPageReqBO orgSearchPageReqBO);
}
