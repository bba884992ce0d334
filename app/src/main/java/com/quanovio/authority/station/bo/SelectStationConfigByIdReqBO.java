/*
 * Request naming one station configuration by its Long id; it implements Serializable directly,
 * and because the id is @NotNull, a validator rejects a request without one.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 岗位配置查询bo
 */
public class SelectStationConfigByIdReqBO implements Serializable {

    private static final long serialVersionUID = 664071044571188419L;

    @NotNull(message = "入参id不能为空")
    private Long stationConfigId;

    public Long getStationConfigId() {
        return stationConfigId;
    }

    public void setStationConfigId(Long stationConfigId) {
        this.stationConfigId = stationConfigId;
    }
}
