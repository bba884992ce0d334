/*
 * Looks up a single resource type by business domain code and source type code and returns it as a
 * response object. It runs the same mapper query that SaveStationSourceServiceImpl uses as its
 * duplicate check before inserting.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.station.bo.SelectByBusiCodeAndSourceTypeReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.authority.station.service.SelectByBusiCodeAndSourceTypeService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectByBusiCodeAndSourceTypeService")
public class SelectByBusiCodeAndSourceTypeServiceImpl implements SelectByBusiCodeAndSourceTypeService {

    private static final Logger log = LoggerFactory.getLogger(SelectByBusiCodeAndSourceTypeServiceImpl.class);


    @Autowired
    StationSourceMapper stationSourceMapper;

    @PostMapping("selectByBusiCodeAndSourceType")
    public SelectStationSourceRspBO selectByBusiCodeAndSourceType(@RequestBody SelectByBusiCodeAndSourceTypeReqBO selectByBusiCodeAndSourceTypeReqBO) {
        // Both codes come straight from the request, and the mapper returns a single entity, not a
        // list.
        StationSource stationSource = stationSourceMapper.selectByBusiCodeAndSourceType(selectByBusiCodeAndSourceTypeReqBO.getBusiCode(),selectByBusiCodeAndSourceTypeReqBO.getSourceTypeCode());
        // BeanMapper converts the entity into SelectStationSourceRspBO, so the caller never
        // receives the StationSource persistence type.
        SelectStationSourceRspBO selectStationSourceRspBO = BeanMapper.map(stationSource,SelectStationSourceRspBO.class);
        return selectStationSourceRspBO;
    }


}
