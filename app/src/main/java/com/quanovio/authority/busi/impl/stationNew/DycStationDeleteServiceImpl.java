/*
 * Exposes a POST endpoint that deletes a station. The request is copied into a
 * DeleteByStationIdReqBO and handed to the station module's delete service inside one transaction.
 * A fixed success code and message are returned once it finishes; an unchecked exception from the
 * delete rolls it back and reaches the caller instead.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.DeleteByStationIdReqBO;
import com.quanovio.authority.station.service.DeleteByStationIdBusiService;
import com.quanovio.authority.stationNew.bo.DycStationDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationDeleteRspBO;
import com.quanovio.authority.stationNew.service.DycStationDeleteService;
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
 * 删除岗位：岗位已分配给用户、已绑定业务或已有配置时不可删除
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationDeleteService")
public class DycStationDeleteServiceImpl implements DycStationDeleteService {

    private static final Logger log = LoggerFactory.getLogger(DycStationDeleteServiceImpl.class);

    @Autowired
    private DeleteByStationIdBusiService deleteByStationIdBusiService;

    @Transactional
    @Override
    @PostMapping("deleteStation")
    public DycStationDeleteRspBO deleteStation(@RequestBody DycStationDeleteReqBO dycStationDeleteReqBO) {
        // Only properties whose names match in DeleteByStationIdReqBO are copied, so the station
        // to delete is chosen by whatever id field the two types share.
        deleteByStationIdBusiService.deleteByStationId(BeanMapper.map(dycStationDeleteReqBO, DeleteByStationIdReqBO.class));

        DycStationDeleteRspBO rspBO = new DycStationDeleteRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位删除成功");
        return rspBO;
    }
}
