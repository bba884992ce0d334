/*
 * Looks up one station by id through the station module's query service. The request is copied
 * into that service's request, and the StationBO it returns is copied into the response, with a
 * success code and message added. Nothing is written, so no transaction is declared.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SelectStationByIdReqBO;
import com.quanovio.authority.station.service.SelectStationByIdBusiService;
import com.quanovio.authority.stationNew.bo.DycStationSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSelectRspBO;
import com.quanovio.authority.stationNew.service.DycStationSelectService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据岗位id查询岗位
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSelectService")
public class DycStationSelectServiceImpl implements DycStationSelectService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSelectServiceImpl.class);

    @Autowired
    private SelectStationByIdBusiService selectStationByIdBusiService;

    @Override
    @PostMapping("stationSelectById")
    public DycStationSelectRspBO stationSelectById(@RequestBody DycStationSelectReqBO reqBo) {
        // The two BeanMapper copies go in opposite directions: first the request into the
        // service's request, then the returned StationBO into the response; the code and message
        // set afterwards win over any same-named values the copy filled in.
        DycStationSelectRspBO rspBO = BeanMapper.map(
                selectStationByIdBusiService.selectStationById(BeanMapper.map(reqBo, SelectStationByIdReqBO.class)).getStationBO(),
                DycStationSelectRspBO.class);
        rspBO.setCode("0");
        rspBO.setMessage("岗位查询成功");
        return rspBO;
    }
}
