/*
 * Feign client for umc-service that sends a configuration delete request as a JSON POST body and
 * returns the decoded DycStationConfigDeleteRspBO. Its class path repeats the group, version and
 * qualified interface name as a fixed string, which must be kept in step with TempServiceInfo and
 * the package.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationConfigDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 数据权限组-删除组
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationConfigDeleteService")
public interface DycStationConfigDeleteService {

    // Final path is that prefix plus deleteStationConfig.
    @PostMapping("deleteStationConfig")
    DycStationConfigDeleteRspBO deleteStationConfig(@RequestBody DycStationConfigDeleteReqBO dycStationConfigDeleteReqBO);

}
