/*
 * Contract for syncing users from a SyncReqBO; it answers with the plugin RspBaseBO.
 */
package com.quanovio.authority.syncInfo.service;

import com.quanovio.authority.syncInfo.bo.SyncReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

public interface SyncUserInfoService {

    RspBaseBO syncUserInfo(SyncReqBO syncReqBO);
}
