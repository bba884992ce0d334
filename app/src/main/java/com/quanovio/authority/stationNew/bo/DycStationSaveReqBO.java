/*
 * Save request for a station holding its id, code and name, plus the owning organisation id in
 * orgIdNew and the tenant id in tenantIdReq. Every id field is a boxed Long and may be null.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSaveReqBO extends ReqInfo {

    private static final long serialVersionUID = -4349650884480140776L;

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
     * 所属机构id
     */
    private Long orgIdNew;

    /**
     * 所属租户id
     */
    private Long tenantIdReq;
}
