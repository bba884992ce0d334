/*
 * Feign client that posts a StationForUserAuthReqBO to umc-service, routed under the
 * UMC_GROUP_DEV/2.0.0 prefix and this interface's qualified name.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.StationForUserAuthReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SaveStationAuthorityService")
public interface SaveStationAuthorityService {

    // The method path is saveStationConfig, so the route ends
    // .../SaveStationAuthorityService/saveStationConfig. It returns nothing.
    @PostMapping("saveStationConfig")
    void saveStationConfig(@RequestBody StationForUserAuthReqBO reqBO);
}
