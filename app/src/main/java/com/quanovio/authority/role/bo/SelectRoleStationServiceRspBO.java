/*
 * Extends RspBaseBO with rows of AuthStationRolesBO from the station package; inherited fields
 * take part in equals and hashCode.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.authority.station.bo.AuthStationRolesBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRoleStationServiceRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7829883412270542229L;

    private List<AuthStationRolesBO> rows;
}
