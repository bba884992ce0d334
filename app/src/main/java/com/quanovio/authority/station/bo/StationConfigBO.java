/*
 * Serializable configuration row linking a station code, business, application and source type to
 * one data id and name under an authId, with no custom equality.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationConfigBO implements Serializable {

    private static final long serialVersionUID = -2157572647793121073L;

    private Long authId;
    private String stationCode;
    private String busiCode;
    private String busiName;
    private String applicationName;
    private String sourceTypeCode;
    private String sourceTypeName;
    private String dataId;
    private String dataName;
}
