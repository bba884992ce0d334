/*
 * Serializable holder for a single store id string.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganisationRedisBO implements Serializable {

    private static final long serialVersionUID = 3062355118767312816L;

    private String storeId;
}
