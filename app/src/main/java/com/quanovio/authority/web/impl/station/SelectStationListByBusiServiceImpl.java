/*
 * Serves a POST endpoint that returns the station codes configured for a responsibility. It hands
 * the whole request object to StationConfigMapper.selectStationByBusi and returns the resulting
 * list of strings as the response body, with no wrapper object.
 */
package com.quanovio.authority.web.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.station.bo.SelectStationByBusiReqBO;
import com.quanovio.authority.station.service.SelectStationListByBusiService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 根据责任查询岗位编码列表
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationListByBusiService")
public class SelectStationListByBusiServiceImpl implements SelectStationListByBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationListByBusiServiceImpl.class);

    @Autowired
    private StationConfigMapper stationConfigMapper;

    @PostMapping("stationList")
    public List<String> stationList(@RequestBody SelectStationByBusiReqBO reqBO) {
        // The request object is passed as a whole, so the fields the mapper's query reads decide
        // the filter. Nothing is checked or copied here.
        List<String> stationList = stationConfigMapper.selectStationByBusi(reqBO);
        return stationList;
    }

}
