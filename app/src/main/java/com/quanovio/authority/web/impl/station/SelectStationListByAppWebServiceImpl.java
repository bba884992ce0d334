/*
 * Serves a POST endpoint that lists the stations belonging to one application by passing the
 * request's application code straight to StationMapper.selectStationList. The mapper already
 * returns StationWebBO objects, so no conversion step sits between the query and the response. The
 * list is set on the response as returned, with no null or empty checks.
 */
package com.quanovio.authority.web.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.SelectStationListByAppWebReqBO;
import com.quanovio.authority.station.bo.SelectStationListByAppWebRspBO;
import com.quanovio.authority.station.bo.StationWebBO;
import com.quanovio.authority.station.service.SelectStationListByAppWebService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 该接口为根据所属应用查询岗位的服务类
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationListByAppWebService")
public class SelectStationListByAppWebServiceImpl implements SelectStationListByAppWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationListByAppWebServiceImpl.class);
    @Autowired
    StationMapper stationMapper;

    @PostMapping("selectStationList")
    public SelectStationListByAppWebRspBO selectStationList(@RequestBody SelectStationListByAppWebReqBO reqBO) {
        // The application code is not validated here; a null value goes to the mapper unchanged,
        // and the mapper's query alone decides what that matches.
        List<StationWebBO> stationWebBOList = stationMapper.selectStationList(reqBO.getApplicationCode());
        SelectStationListByAppWebRspBO rspBO = new SelectStationListByAppWebRspBO();
        rspBO.setStationList(stationWebBOList);
        return rspBO;
    }
}
