/*
 * Fetches one station config by its primary key and returns it as a StationConfigBO inside the
 * response. Only the config mapper is used, so the names of the linked business, source type and
 * application are not filled, unlike in the query by station code in this package.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.station.bo.SelectStationConfigByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationConfigByIdRspBO;
import com.quanovio.authority.station.bo.StationConfigBO;
import com.quanovio.authority.station.service.SelectStationConfigByIdService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: SelectStationConfigByIdServiceImpl</p>
 * <p>Description: 根据id查询岗位业务配置</p>
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationConfigByIdService"})
public class SelectStationConfigByIdServiceImpl implements SelectStationConfigByIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationConfigByIdServiceImpl.class);

    @Autowired
    private StationConfigMapper stationConfigMapper;

    @PostMapping(path = {"selStationConfigById"})
    @Override
    public SelectStationConfigByIdRspBO selStationConfigById(@RequestBody SelectStationConfigByIdReqBO selectStationConfigByIdReqBO) {
        // The id comes from getStationConfigId on the request and goes straight to
        // selectByPrimaryKey.
        StationConfig stationConfig = stationConfigMapper.selectByPrimaryKey(selectStationConfigByIdReqBO.getStationConfigId());
        SelectStationConfigByIdRspBO selectStationConfigByIdRspBO = new SelectStationConfigByIdRspBO();
        // With no matching row, the response is still returned but stationConfigBO stays unset.
        // Callers must check that field, since the response itself is never null.
        if(stationConfig != null){
            StationConfigBO map = BeanMapper.map(stationConfig, StationConfigBO.class);
            selectStationConfigByIdRspBO.setStationConfigBO(map);
        }
        return selectStationConfigByIdRspBO;

    }
}
