/*
 * Handles a POST lookup of one station business by its business code. A matching row is mapped to
 * a StationBusinessBO and wrapped in the response. No other table is consulted, so unlike the
 * lookup by id in this package, the application name is never filled here.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.station.bo.SelectStationBusiByCodeReqBO;
import com.quanovio.authority.station.bo.SelectStationBusiByCodeRspBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.SelectStationBusiByCodeService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: SelectStationBusiByCodeServiceImpl</p>
 * <p>Description: 根据业务编码查询岗位业务信息</p>
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationBusiByCodeService"})
public class SelectStationBusiByCodeServiceImpl implements SelectStationBusiByCodeService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationBusiByCodeServiceImpl.class);

    @Autowired
    private StationBusinessMapper stationBusinessMapper;

    @PostMapping(path = {"selectStationBusiByCode"})
    @Override
    public SelectStationBusiByCodeRspBO selectStationBusiByCode(@RequestBody SelectStationBusiByCodeReqBO selectStationBusiByCodeReqBO) {

        // Uses the same business-code lookup that the config and source queries in this package
        // call to resolve a business name.
        StationBusiness stationBusiness = stationBusinessMapper.selectByBusiCode(selectStationBusiByCodeReqBO.getBusiCode());
        SelectStationBusiByCodeRspBO rspBO = new SelectStationBusiByCodeRspBO();

        // When no business matches, a non-null response is still returned with its
        // stationBusinessBO left unset. Callers must check that field, not the response itself.
        if(stationBusiness != null){
            StationBusinessBO map = BeanMapper.map(stationBusiness, StationBusinessBO.class);
            rspBO.setStationBusinessBO(map);

        }
        return rspBO;
    }
}
