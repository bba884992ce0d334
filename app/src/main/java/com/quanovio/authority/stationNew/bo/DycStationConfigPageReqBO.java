package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqPage;
import lombok.Data;

/**
 * 查询岗位业务权限配置数据请求对象
 *
 */
@Data
public class DycStationConfigPageReqBO extends ReqPage {

    /**
     * 岗位编号
     */
    private String stationCode;
}
