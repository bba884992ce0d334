/*
 * Exposes a POST endpoint that deletes a station business. The request is copied into the station
 * module's delete request and handed to its delete service, and then a fixed success code and
 * message come back. The whole call runs in one Spring transaction, so an unchecked exception from
 * the delete service rolls its work back and reaches the caller instead of the success response.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.DeleteStationSourceReqBO;
import com.quanovio.authority.station.service.DeleteStationBusinessByIdService;
import com.quanovio.authority.stationNew.bo.DycStationBusinessDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessDeleteRspBO;
import com.quanovio.authority.stationNew.service.DycStationBusinessDeleteService;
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
 * 删除岗位业务：业务已有源类型或已绑定岗位时不可删除
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessDeleteService")
public class DycStationBusinessDeleteServiceImpl implements DycStationBusinessDeleteService {

    private static final Logger log = LoggerFactory.getLogger(DycStationBusinessDeleteServiceImpl.class);

    /**
     * Spring injects the station module's delete service; this class keeps no other state, so one
     * instance can serve concurrent requests.
     */
    @Autowired
    private DeleteStationBusinessByIdService deleteStationBusinessByIdService;

    @Transactional
    @Override
    @PostMapping("deleteStationBusines")
    public DycStationBusinessDeleteRspBO deleteStationBusines(@RequestBody DycStationBusinessDeleteReqBO dycStationBusinessDeleteReqBO) {
        // BeanMapper copies properties whose names match into DeleteStationSourceReqBO; a request
        // field with no matching name there never reaches the delete.
        deleteStationBusinessByIdService.deleteById(BeanMapper.map(dycStationBusinessDeleteReqBO, DeleteStationSourceReqBO.class));

        DycStationBusinessDeleteRspBO rspBO = new DycStationBusinessDeleteRspBO();
        // Code "0" is set only after deleteById has returned without throwing.
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务删除成功");
        return rspBO;
    }
}
