package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSelectRspBO extends RspBaseBO {

    private static final long serialVersionUID = -5754993606522618735L;
}
