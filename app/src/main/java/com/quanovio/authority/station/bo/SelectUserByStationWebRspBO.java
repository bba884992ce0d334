/*
 * Response adding a list of SelectUserInfoWebRspBO entries, a type from the user package, to the
 * RspBaseBO fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserByStationWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3151929848745815773L;

    private List<SelectUserInfoWebRspBO> stationUsers;
}
