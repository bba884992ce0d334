/*
 * Returns the station-business records that belong to one application code. The mapper reads
 * StationBusiness entities, ListUtils copies them one by one into StationBusinessBO, and the list
 * is wrapped in the response object. It reads the same StationBusiness entity that
 * SaveStationBusinessBusiServiceImpl writes.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.station.bo.SelectStaBusiByAppCodeReqBO;
import com.quanovio.authority.station.bo.SelectStaBusiByAppCodeRspBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.SelectStaBusiByAppCodeService;
import com.quanovio.plugin.common.util.ListUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 【接口】根据应用编码查询岗位业务
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStaBusiByAppCodeService")
public class SelectStaBusiByAppCodeServiceImpl implements SelectStaBusiByAppCodeService {

    private static final Logger log = LoggerFactory.getLogger(SelectStaBusiByAppCodeServiceImpl.class);

    @Autowired
    private StationBusinessMapper stationBusinessMapper;


    @Override
    @PostMapping("selectStaBusiByAppCode")
    public SelectStaBusiByAppCodeRspBO selectStaBusiByAppCode(@RequestBody SelectStaBusiByAppCodeReqBO staBusiByAppCodeReqBO) {
        // The application code is the only request value used as a filter.
        List<StationBusiness> stationBusinesses = stationBusinessMapper.selectStationBusiByAppCode(staBusiByAppCodeReqBO.getApplicationCode());
        // The response carries StationBusinessBO copies rather than the StationBusiness entities
        // the mapper returns.
        List<StationBusinessBO> stationBusinessBOS = ListUtils.copyListProperties(stationBusinesses, StationBusinessBO.class);
        SelectStaBusiByAppCodeRspBO rspBO = new SelectStaBusiByAppCodeRspBO();
        rspBO.setStationBusinessBOS(stationBusinessBOS);
        return rspBO;
    }
}
