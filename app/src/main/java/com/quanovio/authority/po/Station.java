/*
 * Serializable station record: id, code, name, org id, tenant id and the id in creatUserId.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class Station implements Serializable {

    private static final long serialVersionUID = 350321705533182797L;

    private Long stationId;
    private String stationCode;
    private String stationName;
    private Long orgId;
    private Long tenantId;
    private Long creatUserId;
}
