package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * 查询岗位范围数据请求对象
 *
 */
@Data
public class DycStationSourceSelectReqBO extends ReqInfo {

    /**
     * 岗位业务数据id
     */
    private Long authId;
}
