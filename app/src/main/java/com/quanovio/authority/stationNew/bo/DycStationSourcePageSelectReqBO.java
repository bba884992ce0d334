/*
 * Paged filter for station data sources by business code, data type, and source type code or name.
 * These filter fields match DycStationSourceBO, the element type of the matching page reply.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSourcePageSelectReqBO extends ReqPage {

    private static final long serialVersionUID = 3557525133815677072L;

    /**
     * 业务编号
     */
    private String busiCode;

    /**
     * 数据类型
     */
    private Integer dataType;

    /**
     * 资源类型编码
     */
    private String sourceTypeCode;

    /**
     * 资源类型名称
     */
    private String sourceTypeName;
}
