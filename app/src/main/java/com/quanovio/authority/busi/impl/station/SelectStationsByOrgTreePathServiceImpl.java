/*
 * Serves a POST endpoint that returns the stations for an organisation tree path taken from the
 * request body. The path is passed as is to StationMapper.selectStationByOrgTeePath, and the list
 * it returns goes into the response unchanged. No paging, code, message or logging is applied.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.SelectStationsByOrgTreePathReqBO;
import com.quanovio.authority.station.bo.SelectStationsByOrgTreePathRspBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationsByOrgTreePathService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description 根据多个组织查找多个组织岗位
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationsByOrgTreePathService")
public class SelectStationsByOrgTreePathServiceImpl implements SelectStationsByOrgTreePathService {
    private final static Logger log = LoggerFactory.getLogger(SelectStationsByOrgTreePathServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;
    /**
     * 根据多个组织查找多个组织岗位
     */
    @Override
    @PostMapping(value = "selectStationsByOrgTreePath")
    public SelectStationsByOrgTreePathRspBO selectStationsByOrgTreePath(@RequestBody SelectStationsByOrgTreePathReqBO reqBO) {
        SelectStationsByOrgTreePathRspBO rspBO = new SelectStationsByOrgTreePathRspBO();
        // No check on the tree path happens here, so a null or empty value reaches the mapper.
        // Whatever the mapper returns is put in the response as is.
        List<StationBO> stationBOS = stationMapper.selectStationByOrgTeePath(reqBO.getOrgTreePath());
        rspBO.setStationBOS(stationBOS);
        return rspBO;
    }
}
