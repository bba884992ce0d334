/*
 * Returns the roles already held by the user described in the request, using the role package's
 * BOs.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.role.bo.SelectUserAlreadyRolesListReqBO;
import com.quanovio.authority.role.bo.SelectUserAlreadyRolesListRspBO;

public interface SelectUserAlreadyRolesListService {
    SelectUserAlreadyRolesListRspBO selectUserAlreadyRoles(SelectUserAlreadyRolesListReqBO reqBO);
}
