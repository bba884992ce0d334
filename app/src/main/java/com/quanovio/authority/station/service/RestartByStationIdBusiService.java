/*
 * Feign client that posts a RestartByStationIdReqBO to umc-service to restart stations, under the
 * shared UMC_GROUP_DEV/2.0.0 route prefix.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.RestartByStationIdReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.RestartByStationIdBusiService")
public interface RestartByStationIdBusiService {

    // The route ends in RestartByStationIdBusiService/restartByStationId. It returns nothing and
    // declares no checked exception.
    @PostMapping("restartByStationId")
    void restartByStationId(@RequestBody RestartByStationIdReqBO req);

}
