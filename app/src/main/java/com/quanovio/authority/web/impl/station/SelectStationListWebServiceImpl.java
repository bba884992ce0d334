/*
 * Serves a POST endpoint that lists a tenant's stations, with station code and name passed along
 * as further criteria. It picks a tenant id from the request, calls
 * StationMapper.selectTenantStations, and returns the list inside the response exactly as
 * received.
 */
package com.quanovio.authority.web.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.SelectStationListWebReqBO;
import com.quanovio.authority.station.bo.SelectStationListWebRspBO;
import com.quanovio.authority.station.bo.StationWebBO;
import com.quanovio.authority.station.service.SelectStationListWebService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 查询岗位列表
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationListWebService")
public class SelectStationListWebServiceImpl implements SelectStationListWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectStationListWebServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;

    @PostMapping("selectStationListWeb")

    public SelectStationListWebRspBO selectStationListWeb(@RequestBody SelectStationListWebReqBO selectStationListWebReqBO) {
        Long tenantId = null;
        // tenantIdReq takes precedence, and tenantId is read only when tenantIdReq is null. If
        // both are null, null goes to the mapper, because nothing here rejects a missing tenant.
        if (selectStationListWebReqBO.getTenantIdReq() == null) {
            tenantId = selectStationListWebReqBO.getTenantId();
        } else {
            tenantId = selectStationListWebReqBO.getTenantIdReq();
        }
        // Station code and name are forwarded as given, including null values. How they narrow the
        // result is decided by the mapper's query, not by this method.
        List<StationWebBO> stationWebBOS =
                stationMapper.selectTenantStations(tenantId, selectStationListWebReqBO.getStationCode(), selectStationListWebReqBO.getStationName());

        SelectStationListWebRspBO rspBO = new SelectStationListWebRspBO();
        rspBO.setStationList(stationWebBOS);
        return rspBO;
    }
}
