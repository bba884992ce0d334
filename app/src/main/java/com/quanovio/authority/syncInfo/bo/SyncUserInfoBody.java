/*
 * Batch of synced users in dataList, with lastSyncId as a Long, unlike the String one in
 * SyncOrgInfoBody.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SyncUserInfoBody implements Serializable {

    private static final long serialVersionUID = 8400961324084238180L;

    private List<SyncUserInfo> dataList;
    private Long lastSyncId;
}
