package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * 删除岗位范围数据请求对象
 *
 */
@Data
public class DycStationSourceDeleteReqBO extends ReqInfo {

    /**
     * 岗位业务数据id
     */
    private Long authId;
}
