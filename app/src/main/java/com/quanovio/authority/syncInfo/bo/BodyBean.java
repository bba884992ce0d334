/*
 * Body part of SyncUserInfoServiceReqBO, holding only the startSyncId value.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BodyBean implements Serializable {

    private static final long serialVersionUID = -1055204782536839553L;

    private Long startSyncId;
}
