package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * 保存岗位返回对象
 *
 */
@Data
public class DycStationSaveRspBO extends RspBaseBO {
}
