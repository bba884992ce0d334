/*
 * Reply to deleting a station data source; RspBaseBO supplies every field it reports.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSourceDeleteRspBO extends RspBaseBO {

    private static final long serialVersionUID = -474965484068488624L;
}
