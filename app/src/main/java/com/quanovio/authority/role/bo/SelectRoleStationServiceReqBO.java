/*
 * Request with one roleId, a list of roleIds and a stationId, all numeric, with Lombok-generated
 * accessors.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectRoleStationServiceReqBO implements Serializable {

    private static final long serialVersionUID = 2289960672479651460L;

    private Long roleId;
    private List<Long> roleIds;
    private Long stationId;
}
