/*
 * Feign client that posts a SaveStationReqBO to umc-service to save a station. The TempServiceInfo
 * version and group match the route prefix UMC_GROUP_DEV/2.0.0.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SaveStationReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SaveStationBusiService")
public interface SaveStationBusiService {

    // The route ends in SaveStationBusiService/saveStation. It is void and declares
    // ZTBusinessException for business failures.
    @PostMapping("saveStation")
    void saveStation(@RequestBody SaveStationReqBO saveStationReqBO) throws ZTBusinessException;

}
