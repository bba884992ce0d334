/*
 * Enables or disables a station. The request is mapped onto ChangeStatusByStationIdReqBO and
 * handed to ChangeStatusByStationIdBusiService inside a transaction, then a fixed success response
 * is returned. Which status is applied comes from the request fields, not from this class.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.ChangeStatusByStationIdReqBO;
import com.quanovio.authority.station.service.ChangeStatusByStationIdBusiService;
import com.quanovio.authority.stationNew.bo.DycStationUpdateStatusReqBO;
import com.quanovio.authority.stationNew.bo.DycStationUpdateStatusRspBO;
import com.quanovio.authority.stationNew.service.DycStationUpdateStatusService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 岗位禁用、启用
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationUpdateStatusService")
public class DycStationUpdateStatusServiceImpl implements DycStationUpdateStatusService {

    private static final Logger log = LoggerFactory.getLogger(DycStationUpdateStatusServiceImpl.class);

    @Autowired
    private ChangeStatusByStationIdBusiService changeStatusByStationIdBusiService;

    /**
     * A runtime exception from the delegate rolls back the status change and propagates, so no
     * success response is built in that case.
     */
    @Transactional
    @Override
    @PostMapping("UpdateStatusStation")
    public DycStationUpdateStatusRspBO UpdateStatusStation(@RequestBody DycStationUpdateStatusReqBO reqBO) {
        changeStatusByStationIdBusiService.changeStatusByStationId(BeanMapper.map(reqBO, ChangeStatusByStationIdReqBO.class));

        DycStationUpdateStatusRspBO rspBO = new DycStationUpdateStatusRspBO();
        // "0" marks success. Failures reach the caller as exceptions.
        rspBO.setCode("0");
        rspBO.setMessage("岗位状态修改成功");
        return rspBO;
    }
}
