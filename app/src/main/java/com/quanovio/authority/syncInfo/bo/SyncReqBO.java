/*
 * Sync request carrying one startSyncId; both sync service interfaces take it as their argument.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SyncReqBO implements Serializable {

    private static final long serialVersionUID = 5003192756430895906L;

    private Long startSyncId;
}
