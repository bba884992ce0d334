/*
 * Reply to a station delete; it declares no fields of its own beyond RspBaseBO.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationDeleteRspBO extends RspBaseBO {

    private static final long serialVersionUID = -8090468498561248364L;
}
