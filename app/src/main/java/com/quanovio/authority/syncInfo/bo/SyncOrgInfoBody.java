/*
 * Batch of synced organisations that keeps lastSyncId as a String, whereas SyncUserInfoBody keeps
 * it as a Long.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SyncOrgInfoBody implements Serializable {

    private static final long serialVersionUID = 6081721096924713376L;

    private List<SyncOrgInfo> dataList;
    private String lastSyncId;
}
