/*
 * Feign client that posts an UpdateStationSourceReqBO to umc-service and does not return a value.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.UpdateStationSourceReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The route prefix contains group UMC_GROUP_DEV and version 2.0.0 as fixed text matching the
 * annotation above.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.UpdateStationSourceService")
public interface UpdateStationSourceService {
    /**
     * 更新岗位来源
     *
     * @param reqBO
     */
    @PostMapping("updateStationSource")
    void updateStationSource(@RequestBody UpdateStationSourceReqBO reqBO);
}
