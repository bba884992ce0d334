/*
 * Two lookups of a user list by user ids that share the same request and response types, so
 * callers choose between them by name.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserListReqBO;
import com.quanovio.authority.user.bo.SelectUserListRspBO;

public interface SelectUserListService {
    SelectUserListRspBO selectUserListByUserIds(SelectUserListReqBO selectUserListReqBO);

    SelectUserListRspBO selectUserListByUserIds2(SelectUserListReqBO selectUserListReqBO);
}
