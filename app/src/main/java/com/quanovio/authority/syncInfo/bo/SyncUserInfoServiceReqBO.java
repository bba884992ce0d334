/*
 * Wraps a user sync call as a HeaderBean, holding time, service id and token, plus a BodyBean.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SyncUserInfoServiceReqBO implements Serializable {

    private static final long serialVersionUID = 6633095981099913495L;

    private HeaderBean header;
    private BodyBean body;
}
