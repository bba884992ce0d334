/*
 * Bulk sync of users from a list of SyncUserInfo, reporting success as a Boolean.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.syncInfo.bo.SyncUserInfo;

import java.util.List;

public interface SyncUserService {
    Boolean syncFromSy(List<SyncUserInfo> list);
}
