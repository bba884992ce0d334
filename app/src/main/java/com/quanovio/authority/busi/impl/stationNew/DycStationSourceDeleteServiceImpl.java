/*
 * Exposes a POST endpoint that deletes station-source data by passing the request to
 * DeleteStationSourceByIdService, then answers with a fixed success code and message. BeanMapper
 * copies the request into the lower-level request type, so the delete call sees only what that
 * mapping carries over.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.DeleteStationSourceReqBO;
import com.quanovio.authority.station.service.DeleteStationSourceByIdService;
import com.quanovio.authority.stationNew.bo.DycStationSourceDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceDeleteRspBO;
import com.quanovio.authority.stationNew.service.DycStationSourceDeleteService;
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
 * 删除岗位范围数据：源类型已被有效配置使用时不可删除
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourceDeleteService")
public class DycStationSourceDeleteServiceImpl implements DycStationSourceDeleteService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSourceDeleteServiceImpl.class);

    /**
     * Performs the actual delete. This class adds no checks of its own before calling it.
     */
    @Autowired
    private DeleteStationSourceByIdService deleteStationSourceByIdService;

    /**
     * The delegate runs inside this transaction. A runtime exception it throws rolls the delete
     * back and propagates to the caller, so the success response below is never built.
     */
    @Transactional
    @Override
    @PostMapping("deleteStationSource")
    public DycStationSourceDeleteRspBO deleteStationSource(@RequestBody DycStationSourceDeleteReqBO reqBo) {
        deleteStationSourceByIdService.deleteStationSourceById(BeanMapper.map(reqBo, DeleteStationSourceReqBO.class));

        DycStationSourceDeleteRspBO rspBO = new DycStationSourceDeleteRspBO();
        // "0" is the success code. A failure reaches the caller as an exception, not as a
        // different code.
        rspBO.setCode("0");
        rspBO.setMessage("岗位范围数据删除成功");
        return rspBO;
    }
}
