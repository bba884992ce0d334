/*
 * Serializable station summary with id, code and name only; unlike the request types it has no
 * superclass.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class HasAndNotGrantStationBO implements Serializable {

    private static final long serialVersionUID = 4764583730006558026L;

    private Long stationId;
    private String stationCode;
    private String stationName;
}
