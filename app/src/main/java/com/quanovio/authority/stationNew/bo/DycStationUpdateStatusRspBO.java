package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * 修改岗位状态返回对象
 */
public class DycStationUpdateStatusRspBO extends RspBaseBO {
}
