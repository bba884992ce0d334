/*
 * Extends ReqInfo with one stationId; callSuper = true makes equals and hashCode take ReqInfo's
 * fields into account.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAlreadyAndNorRolesReqBO extends ReqInfo {

    private static final long serialVersionUID = 3817462951043728615L;

    private Long stationId;
}
