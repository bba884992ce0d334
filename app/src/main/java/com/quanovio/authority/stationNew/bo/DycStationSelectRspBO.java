/*
 * Single-station reply carrying id, code, name, organisation id and tenant id over RspBaseBO. Its
 * orgId and tenantId names differ from orgIdNew and tenantIdReq in DycStationSaveReqBO, so a copy
 * by property name skips them.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSelectRspBO extends RspBaseBO {

    private static final long serialVersionUID = -5754993606522618735L;

    /**
     * 岗位id
     */
    private Long stationId;

    /**
     * 岗位编码
     */
    private String stationCode;

    /**
     * 岗位名称
     */
    private String stationName;

    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 租户id
     */
    private Long tenantId;
}
