package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * 删除岗位业务权限配置数据请求对象
 *
 */
@Data
public class DycStationConfigDeleteReqBO extends ReqInfo {

    /**
     * 岗位业务数据id
     */
    private Long authId;
}
