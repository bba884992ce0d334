package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSaveReqBO extends ReqInfo {

    private static final long serialVersionUID = -4349650884480140776L;
}
