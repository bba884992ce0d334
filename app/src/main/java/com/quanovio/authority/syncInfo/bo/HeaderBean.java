/*
 * Header part of SyncUserInfoServiceReqBO, holding a Long time value, a serviceId and a token
 * string.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class HeaderBean implements Serializable {

    private static final long serialVersionUID = -8145288149802857099L;

    private Long time;
    private String serviceId;
    private String token;
}
