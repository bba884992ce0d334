/*
 * Single data-source reply that repeats every DycStationSourceBO field, authId included, but
 * extends RspBaseBO so the record comes with the reply's base fields. A copy to or from
 * DycStationSourceBO by property name matches all six fields.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSourceSelectRspBO extends RspBaseBO {

    private static final long serialVersionUID = 6516434348217922831L;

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
