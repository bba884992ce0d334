/*
 * Response describing one data source under an authId; besides the codes stored on save, it
 * carries display names for the business, application and data type, which SaveStationSourceReqBO
 * lacks.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationSourceByIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = -543118816309259192L;

    private Long authId;
    private String busiCode;
    private String busiName;
    private String applicationName;
    private String sourceTypeCode;
    private String sourceTypeName;
    private Integer dataType;
    private String dataTypeName;
    private String url;
}
