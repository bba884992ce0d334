package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * 保存岗位范围数据返回对象
 *
 */
@Data
public class DycStationSourceSaveRspBO extends RspBaseBO {
}
