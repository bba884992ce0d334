/*
 * Web lookup of user information, filtered by user id and user role, that returns a
 * SelectUserInfoByUserIdAndUserRoleWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserInfoByUserIdAndUserRoleWebReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoByUserIdAndUserRoleWebRspBO;

public interface SelectUserInfoByUserIdAndUserRoleWebService {
    SelectUserInfoByUserIdAndUserRoleWebRspBO selectUserInfoByUserIdAndUserRole(SelectUserInfoByUserIdAndUserRoleWebReqBO reqBO);
}
