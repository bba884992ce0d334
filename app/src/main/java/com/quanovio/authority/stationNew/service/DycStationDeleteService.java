/*
 * Feign client for umc-service whose single call posts a station delete request as JSON and
 * decodes DycStationDeleteRspBO. The path prefix repeats group UMC_GROUP_DEV, version 2.0.0 and
 * the qualified interface name as literal text, and a rename of any of them must be copied into
 * it.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 管理中心-组织机构-岗位管理-删除页面服务
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationDeleteService")
public interface DycStationDeleteService {

    // POST to the prefix plus deleteStation; the call is synchronous.
    @PostMapping("deleteStation")
    DycStationDeleteRspBO deleteStation(@RequestBody DycStationDeleteReqBO dycStationDeleteReqBO);

}
