/*
 * Feign client for umc-service that sends an AddStationConfigReqBO in the body of a POST. The
 * route joins the UMC_GROUP_DEV/2.0.0 prefix, the interface's full name and the method path.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.AddStationConfigReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.AddStationConfigService")
public interface AddStationConfigService {

    // Resolves to .../AddStationConfigService/addStationConfig. It returns nothing and declares
    // ZTBusinessException for business failures.
    @PostMapping("addStationConfig")
    void addStationConfig(@RequestBody AddStationConfigReqBO reqBO) throws ZTBusinessException;
}
