/*
 * Serializable row binding a station code to a business code, with its own auth id and the
 * creating user and time.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class StationBindPO implements Serializable {

    private static final long serialVersionUID = -8826115154946614717L;

    private Long authId;
    private String stationCode;
    private String busiCode;
    private Long createUserId;
    private Date createTime;
}
