/*
 * Response that adds a list of SearchUserInfoBO records, a type from the user package, to the
 * RspBaseBO fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.authority.user.bo.SearchUserInfoBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserByStationCodeRspBO extends RspBaseBO {

    private static final long serialVersionUID = -1929551285619569269L;

    private List<SearchUserInfoBO> stationUsers;
}
