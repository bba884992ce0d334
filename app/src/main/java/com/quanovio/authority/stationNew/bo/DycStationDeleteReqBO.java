/*
 * Names the stations to delete as a list of ids, so one request can name several stations
 * together.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationDeleteReqBO extends ReqInfo {

    private static final long serialVersionUID = -1306424828630621079L;

    /**
     * 岗位id列表
     */
    private List<Long> stationIds;
}
