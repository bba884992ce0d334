/*
 * Feign client that posts a SaveRoleStationsServiceReqBO to umc-service to save the stations of a
 * role, routed under the shared version-and-group prefix.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SaveRoleStationsServiceReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SaveRoleStationsService")
public interface SaveRoleStationsService {

    // Resolves to .../SaveRoleStationsService/saveRoleStations. It is void and declares no checked
    // exception.
    @PostMapping("saveRoleStations")
    void saveRoleStations(@RequestBody SaveRoleStationsServiceReqBO reqBO);
}
