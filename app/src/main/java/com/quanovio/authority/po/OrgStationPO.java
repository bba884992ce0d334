/*
 * Serializable pair of an org tree path string and a station id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgStationPO implements Serializable {

    private static final long serialVersionUID = 5936206671140740117L;

    private String orgTreePath;
    private Long stationId;
}
