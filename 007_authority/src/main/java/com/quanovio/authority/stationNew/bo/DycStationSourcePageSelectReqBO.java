package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSourcePageSelectReqBO extends ReqPage {

    private static final long serialVersionUID = 3557525133815677072L;
}
