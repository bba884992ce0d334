/*
 * Declares the service calls for user-organisation display records: a single insert and a batch
 * insert that each return an int, and a query that returns a response object.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.InsertBatchUserOrgShowReqBO;
import com.quanovio.authority.user.bo.QueryUserOrgShowRspBO;
import com.quanovio.authority.user.bo.UserOrgShowBO;

public interface UserOrgShowBusiService {
    int insertUserOrgShow(UserOrgShowBO userOrgShowBO);

    QueryUserOrgShowRspBO selectUserOrgShow(UserOrgShowBO bo);

    int insertBatchUserOrgShow(InsertBatchUserOrgShowReqBO bo);
}
