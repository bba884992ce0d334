/*
 * Feign client that posts an AddStationBindReqBO to umc-service. The full route is the class path
 * plus the method path, and the TempServiceInfo annotation repeats the version and group that
 * prefix that route.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.AddStationBindReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.AddStationBindService")
public interface AddStationBindService {

    // Posts to
    // UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.AddStationBindService/addStationBind.
    // Nothing is returned, so success shows only as the absence of an exception such as
    // ZTBusinessException.
    @PostMapping("addStationBind")
    void addStationBind(@RequestBody AddStationBindReqBO addByIDReqBO) throws ZTBusinessException;

}
