/*
 * Request keyed by organisation id and external system type.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectExtOrgReqBO implements Serializable {

    private static final long serialVersionUID = -2361819006147544478L;

    private Long orgId;
    private String extSystemType;
}
