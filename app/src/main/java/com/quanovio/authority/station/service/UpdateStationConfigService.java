/*
 * Feign client that posts a station config update to umc-service. It does not return a result to
 * the caller.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.UpdateStationConfigReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * As in the other clients, this prefix fixes the route regardless of the Java package or interface
 * name.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.UpdateStationConfigService")
public interface UpdateStationConfigService {
    /**
     * 更新岗位关联配置
     *
     * @param reqBO
     */
    @PostMapping("updateStationConfig")
    void updateStationConfig(@RequestBody UpdateStationConfigReqBO reqBO);
}
