/*
 * Request pairing one roleId with a json value held as a plain String, so this class checks
 * nothing about its content.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveRoleStationsServiceReqBO extends ReqInfo {

    private static final long serialVersionUID = 2553843541078253237L;

    private Long roleId;
    private String json;
}
