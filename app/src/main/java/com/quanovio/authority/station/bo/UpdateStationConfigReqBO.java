/*
 * Request pairing one configuration authId with an Integer status; Lombok equality also includes
 * the ReqInfo superclass fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateStationConfigReqBO extends ReqInfo {

    private static final long serialVersionUID = -5617836670564524370L;

    private Long authId;
    private Integer status;
}
