/*
 * Serializable station summary of id, code and name, shared by several web response lists.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationWebBO implements Serializable {

    private static final long serialVersionUID = 4306354668910752902L;

    private Long stationId;
    private String stationCode;
    private String stationName;
}
