/*
 * Looks up one station-source record by id. The request is mapped onto
 * SelectStationSourceByIdReqBO and the lookup result is mapped straight into the response type. A
 * success code and message are then stamped on that response.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SelectStationSourceByIdReqBO;
import com.quanovio.authority.station.service.SelectStationSourceByIdService;
import com.quanovio.authority.stationNew.bo.DycStationSourceSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSelectRspBO;
import com.quanovio.authority.stationNew.service.DycStationSourceSelectService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据id查询岗位范围数据
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourceSelectService")
public class DycStationSourceSelectServiceImpl implements DycStationSourceSelectService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSourceSelectServiceImpl.class);

    @Autowired
    private SelectStationSourceByIdService selectStationSourceByIdService;

    /**
     * Served at the selectStationBusiness path under the class mapping. Callers must use that
     * exact segment.
     */
    @Override
    @PostMapping("selectStationBusiness")
    public DycStationSourceSelectRspBO selectStationBusiness(@RequestBody DycStationSourceSelectReqBO reqBo) {
        // The inner mapping builds the lookup request. The outer mapping creates a new response
        // object from the lookup result, so fields present in both types are copied and the rest
        // stay at their defaults.
        DycStationSourceSelectRspBO rspBO = BeanMapper.map(
                selectStationSourceByIdService.selectStationSourceById(BeanMapper.map(reqBo, SelectStationSourceByIdReqBO.class)),
                DycStationSourceSelectRspBO.class);
        // Set after mapping, so these overwrite any code or message carried over from the lookup
        // result.
        rspBO.setCode("0");
        rspBO.setMessage("岗位范围数据查询成功");
        return rspBO;
    }
}
