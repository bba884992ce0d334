/*
 * Serializable pair of an application id and a Boolean flag that may be null.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class TenantAppConfigPO implements Serializable {

    private static final long serialVersionUID = 6691476959888473122L;

    private Long applicationId;
    private Boolean flag;
}
