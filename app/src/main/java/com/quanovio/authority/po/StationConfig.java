/*
 * Serializable configuration row joining station code, business code and source type code to one
 * data id and name, with integer status and the last operating user and time.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class StationConfig implements Serializable {

    private static final long serialVersionUID = -6033465048125748392L;

    private Long authId;
    private String stationCode;
    private String busiCode;
    private String sourceTypeCode;
    private String dataId;
    private String dataName;
    private Integer status;
    private Long operateUserId;
    private Date operateTime;
}
