/*
 * Paged request filtering data sources by business code, Integer dataType, source type code and
 * name, and url; it extends ReqPage.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationSourcePageReqBO extends ReqPage {

    private static final long serialVersionUID = 760411438205468933L;

    private String busiCode;
    private Integer dataType;
    private String sourceTypeCode;
    private String sourceTypeName;
    private String url;
}
