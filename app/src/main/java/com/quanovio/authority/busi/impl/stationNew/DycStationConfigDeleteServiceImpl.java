/*
 * Deletes a station business permission config by marking it invalid instead of removing it. The
 * request is copied into an update request, its status is forced to
 * Constants.COMMON_INVALID_STATUS, and the station module's update service writes the change
 * inside one transaction. A fixed success code and message are returned once the update comes
 * back; an unchecked exception from the update rolls it back and reaches the caller instead.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.station.bo.UpdateStationConfigReqBO;
import com.quanovio.authority.station.service.UpdateStationConfigService;
import com.quanovio.authority.stationNew.bo.DycStationConfigDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigDeleteRspBO;
import com.quanovio.authority.stationNew.service.DycStationConfigDeleteService;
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
 * 删除岗位业务权限配置：配置置为无效状态
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationConfigDeleteService")
public class DycStationConfigDeleteServiceImpl implements DycStationConfigDeleteService {

    private static final Logger log = LoggerFactory.getLogger(DycStationConfigDeleteServiceImpl.class);

    @Autowired
    private UpdateStationConfigService updateStationConfigService;

    @Transactional
    @Override
    @PostMapping("deleteStationConfig")
    public DycStationConfigDeleteRspBO deleteStationConfig(@RequestBody DycStationConfigDeleteReqBO dycStationConfigDeleteReqBO) {
        UpdateStationConfigReqBO updateReqBO = BeanMapper.map(dycStationConfigDeleteReqBO, UpdateStationConfigReqBO.class);
        // Status is set after the copy, so a status sent by the caller can't survive into the
        // update; the other copied fields decide which config is changed.
        updateReqBO.setStatus(Constants.COMMON_INVALID_STATUS);
        // The update goes through the same service that ordinary config edits use, with only the
        // status forced.
        updateStationConfigService.updateStationConfig(updateReqBO);

        DycStationConfigDeleteRspBO rspBO = new DycStationConfigDeleteRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务权限配置删除成功");
        return rspBO;
    }
}
