/*
 * Declares one call that turns an organisation-id request into a response carrying a list of long
 * ids.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByOrgIdReqBO;
import com.quanovio.authority.user.bo.SelectUserByOrgIdRspBO;

public interface SelectUserByOrgIdBusiService {
    SelectUserByOrgIdRspBO selectUserByOrgId(SelectUserByOrgIdReqBO selectUserByOrgIdReqBO);
}
