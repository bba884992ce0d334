/*
 * Feign client that posts a StationBusinessBO to umc-service. It declares no return value, so any
 * response body is not handed back to the caller.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.UpdateStationBusinessService")
public interface UpdateStationBusinessService {

    // Being void, the caller learns nothing from the reply. The throws clause names
    // ZTBusinessException as the failure callers should expect.
    @PostMapping("updateStationBusiness")
    void updateStationBusiness(@RequestBody StationBusinessBO reqBO) throws ZTBusinessException;
}
