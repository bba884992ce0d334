/*
 * Paged station search request whose filters are a station name, tenant name, Integer status,
 * title, a list of organization tree paths and a role id, on top of ReqPage.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationPageReqBO extends ReqPage {

    private static final long serialVersionUID = -653342374299628290L;

    private String stationName;
    private String tenantNameReq;
    private Integer status;
    private String title;
    private List<String> orgTreePaths;
    private Long roleId;
}
