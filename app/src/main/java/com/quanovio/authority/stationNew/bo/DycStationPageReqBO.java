/*
 * Paged station search filter holding the station name, tenant name, an Integer status and the
 * organisation name in title, over ReqPage paging. Status is boxed, so it can be null.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationPageReqBO extends ReqPage {

    private static final long serialVersionUID = 7496773095434217640L;

    /**
     * 岗位名称
     */
    private String stationName;

    /**
     * 租户名称
     */
    private String tenantNameReq;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 机构名称
     */
    private String title;
}
