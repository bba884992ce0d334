/*
 * Looks up a batch of user details from a UserIdBO request that carries a single user id.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserInfoBatchRspBO;
import com.quanovio.authority.user.bo.UserIdBO;

public interface SelectMakeListPersonInfoService {
    SelectUserInfoBatchRspBO selectUserDetailByOrgId(UserIdBO userIdBO);
}
