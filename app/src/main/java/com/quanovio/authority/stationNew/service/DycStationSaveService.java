/*
 * OpenFeign client for umc-service: saveStation posts the whole DycStationSaveReqBO as JSON and
 * decodes DycStationSaveRspBO. The class-level path literally spells out group, version and the
 * qualified interface name, so it must be edited by hand whenever those change.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSaveRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 管理中心-组织机构-岗位管理-新增/修改页面服务
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSaveService")
public interface DycStationSaveService {

    // The server must accept POST at the prefix plus saveStation.
    @PostMapping("saveStation")
    DycStationSaveRspBO saveStation(@RequestBody DycStationSaveReqBO dycStationSaveReqBO);

}
