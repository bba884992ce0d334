/*
 * Serializable request pairing a Long org id with a Long config id.
 */
package com.quanovio.authority.config.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectInfoByConfigReqBO implements Serializable {

    private static final long serialVersionUID = 8838553577417091140L;

    private Long orgId;
    private Long configId;
}
