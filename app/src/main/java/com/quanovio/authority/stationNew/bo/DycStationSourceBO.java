/*
 * One station data-source row and the element type of DycStationSourcePageSelectRspBO, holding
 * authId, business code, source type code and name, an Integer dataType and a url. It implements
 * Serializable directly, with no request or reply base.
 */
package com.quanovio.authority.stationNew.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycStationSourceBO implements Serializable {

    private static final long serialVersionUID = 3422284064038018622L;

    /**
     * 岗位范围数据id
     */
    private Long authId;

    /**
     * 业务编号
     */
    private String busiCode;

    /**
     * 资源类型编码
     */
    private String sourceTypeCode;

    /**
     * 资源类型名称
     */
    private String sourceTypeName;

    /**
     * 数据类型
     */
    private Integer dataType;

    /**
     * 数据地址
     */
    private String url;
}
