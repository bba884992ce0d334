/*
 * Serves a POST endpoint that returns the stations of one tenant, without paging. The tenant id
 * from the request body goes to StationMapper.selectStationByTenantId. Each Station entity it
 * returns is copied into a new StationBO before the list is set on the response.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdReqBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdRspBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationsByTenantIdService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description 根据tenantId查询岗位
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationsByTenantIdService")
public class SelectStationsByTenantIdServiceImpl implements SelectStationsByTenantIdService {
    private final static Logger log = LoggerFactory.getLogger(SelectStationsByTenantIdServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;
    /**
     * 根据租户id查找岗位信息
     */
    @Override
    @PostMapping(value = "selectStationsByTenantId")
    public SelectStationsByTenantIdRspBO selectStationsByTenantId(@RequestBody SelectStationsByTenantIdReqBO selectStationsByTenantIdReqBO) {
        SelectStationsByTenantIdRspBO rspBO = new SelectStationsByTenantIdRspBO();
        // The tenant id is not checked here. When the query matches nothing, the response carries
        // an empty list.
        List<Station> stations = stationMapper.selectStationByTenantId(selectStationsByTenantIdReqBO.getTenantId());
        List<StationBO> stationBOS = new ArrayList<>();
        for (Station station : stations) {
            StationBO stationBO = new StationBO();
            // Spring BeanUtils copies properties matched by name and type, so a field that differs
            // in name or type between Station and StationBO stays unset in the response.
            BeanUtils.copyProperties(station,stationBO);
            stationBOS.add(stationBO);
        }
        rspBO.setStationBOS(stationBOS);
        return rspBO;
    }
}
