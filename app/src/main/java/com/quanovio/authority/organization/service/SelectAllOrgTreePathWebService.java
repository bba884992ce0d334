/*
 * Contract for fetching all organization tree paths: a request object goes in and a response
 * carrying the path list comes out.
 */
package com.quanovio.authority.organization.service;

import com.quanovio.authority.organization.bo.SelectAllOrgTreePathWebReqBO;
import com.quanovio.authority.organization.bo.SelectAllOrgTreePathWebRspBO;

public interface SelectAllOrgTreePathWebService {

    SelectAllOrgTreePathWebRspBO selectAllOrgTreePath(SelectAllOrgTreePathWebReqBO selectAllOrgTreePathReqBO);
}
