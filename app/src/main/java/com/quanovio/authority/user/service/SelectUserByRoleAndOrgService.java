/*
 * Finds users by role and organisation, with the criteria and results carried in request and
 * response BOs.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgReqBO;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgRspBO;

public interface SelectUserByRoleAndOrgService {
    SelectUserByRoleAndOrgRspBO selectUserByRoleAndOrg(SelectUserByRoleAndOrgReqBO reqBO);
}
