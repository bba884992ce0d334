package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * 查询岗位请求对象
 *
 */
@Data
public class DycStationSelectReqBO extends ReqInfo {

    /**
     * 岗位id
     */
    private Long StationId;
}
