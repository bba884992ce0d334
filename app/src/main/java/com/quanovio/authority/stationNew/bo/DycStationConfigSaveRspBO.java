package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * 保存岗位业务权限配置数据返回对象
 *
 */
@Data
public class DycStationConfigSaveRspBO extends RspBaseBO {
}
