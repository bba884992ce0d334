/*
 * Service contract with one method that turns a region-code and isquery request into a response
 * listing OrgByRegionCodeBO rows.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByRegionCodeAndIsQueryWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRegionCodeAndIsQueryWebRspBO;

public interface SelectOrgByRegionCodeAndIsQueryWebService {

    SelectOrgByRegionCodeAndIsQueryWebRspBO selectByRegionCodeAndIsquery(SelectOrgByRegionCodeAndIsQueryWebReqBO reqBO);
}
