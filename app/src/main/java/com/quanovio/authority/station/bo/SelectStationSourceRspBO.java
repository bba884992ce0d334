/*
 * Response holding one data source's authId, business code, source type code and name, dataType
 * and url, without the display names that SelectStationSourceByIdRspBO adds.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationSourceRspBO extends RspBaseBO {

    private static final long serialVersionUID = 112716658104250089L;

    private Long authId;
    private String busiCode;
    private String sourceTypeCode;
    private String sourceTypeName;
    private Integer dataType;
    private String url;
}
