/*
 * Serializable holder linking a role (id, name) to a station (id, name, code) under an authId;
 * Lombok generates the accessors.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthStationRolesBO implements Serializable {

    private static final long serialVersionUID = 2299596294755681734L;

    private Long authId;
    private Long roleId;
    private String roleName;
    private Long stationId;
    private String stationName;
    private String stationCode;
}
