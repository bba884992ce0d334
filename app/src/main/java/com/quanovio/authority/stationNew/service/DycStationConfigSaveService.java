/*
 * OpenFeign client for umc-service: one POST carries the configuration save request as JSON and
 * the reply becomes DycStationConfigSaveRspBO. The class-level path hard-codes the group, version
 * and fully qualified interface name, so moving or renaming the interface means updating this
 * string by hand.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationConfigSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigSaveRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能页面中-数据权限组-新增/修改服务
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationConfigSaveService")
public interface DycStationConfigSaveService {

    // The endpoint segment is savedStationConfigSave, and the server must map that exact spelling.
    @PostMapping("savedStationConfigSave")
    DycStationConfigSaveRspBO savedStationConfigSave(@RequestBody DycStationConfigSaveReqBO dycStationConfigSaveReqBO);

}
