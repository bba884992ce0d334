/*
 * Pairs a stationCode string with an orgId; Lombok generates the accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserByStationAndOrgWebReqBO implements Serializable {

    private static final long serialVersionUID = 278890086618821674L;

    private String stationCode;
    private Long orgId;
}
