/*
 * Save request for a station data source with the same fields as DycStationSourceBO except authId,
 * so the request itself carries no id of an existing row.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSourceSaveReqBO extends ReqInfo {

    private static final long serialVersionUID = -2336882762709900293L;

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
