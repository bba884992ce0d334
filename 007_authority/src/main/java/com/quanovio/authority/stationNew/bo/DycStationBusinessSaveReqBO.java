package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessSaveReqBO extends ReqInfo {

    private static final long serialVersionUID = -3919020761999314236L;
}
