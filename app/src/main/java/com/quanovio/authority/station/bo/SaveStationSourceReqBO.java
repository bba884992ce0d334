/*
 * Request describing a data source entry under an authId, with business code, source type code and
 * name, dataType and url.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveStationSourceReqBO extends ReqInfo {

    private static final long serialVersionUID = -5704747995922801741L;

    private Long authId;
    private String busiCode;
    private String sourceTypeCode;
    private String sourceTypeName;
    private Integer dataType;
    private String url;
    /**
     * Declared as Integer, unlike the String url field above; it is the one field
     * UpdateStationSourceReqBO does not have.
     */
    private Integer shortCutUrl;
}
