/*
 * Reply to the station business save; it adds no fields, so everything it reports comes from
 * RspBaseBO.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessSaveRspBO extends RspBaseBO {

    private static final long serialVersionUID = 6526783814203761136L;
}
