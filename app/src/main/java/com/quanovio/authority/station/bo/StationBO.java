/*
 * Serializable station record with code, name, organization and tenant, whose equals and hashCode
 * use only stationId, so two instances with the same id are equal whatever their other fields
 * hold.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class StationBO implements Serializable {

    private static final long serialVersionUID = 8533917069854910775L;

    @EqualsAndHashCode.Include
    private Long stationId;
    private String stationCode;
    private String stationName;
    private Long orgId;
    private String orgName;
    private Long tenantId;
    private String tenantName;
}
