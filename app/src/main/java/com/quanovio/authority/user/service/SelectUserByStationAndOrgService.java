/*
 * Finds users by station and organisation, with the criteria and results carried in request and
 * response BOs.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByStationAndOrgReqBO;
import com.quanovio.authority.user.bo.SelectUserByStationAndOrgRspBO;

public interface SelectUserByStationAndOrgService {
    SelectUserByStationAndOrgRspBO selectUserByStationAndOrg(SelectUserByStationAndOrgReqBO reqBO);
}
