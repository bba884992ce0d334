package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationPageReqBO extends ReqPage {

    private static final long serialVersionUID = 7496773095434217640L;
}
