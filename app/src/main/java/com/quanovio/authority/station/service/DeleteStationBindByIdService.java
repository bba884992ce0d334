/*
 * Feign client that posts a DeleteStationBindByIdReqBO to umc-service to remove station bindings,
 * under the shared UMC_GROUP_DEV/2.0.0 route prefix.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.DeleteStationBindByIdReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.DeleteStationBindByIdService")
public interface DeleteStationBindByIdService {

    // The method path lacks the ById suffix of the interface name, so the full route ends
    // .../DeleteStationBindByIdService/deleteStationBind. No result or checked exception comes
    // back.
    @PostMapping("deleteStationBind")
    void deleteStationBind(@RequestBody DeleteStationBindByIdReqBO reqBO);
}
