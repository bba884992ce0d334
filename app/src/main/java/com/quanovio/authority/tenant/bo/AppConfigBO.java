/*
 * Pairs a tenant id with its application config detail, held as one string.
 */
package com.quanovio.authority.tenant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppConfigBO implements Serializable {

    private static final long serialVersionUID = -2700808252622606276L;

    private Long tenantId;
    private String configDetail;
}
