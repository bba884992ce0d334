/*
 * Feign client for umc-service that posts a ChangeStatusByStationIdReqBO to change station status.
 * It uses the same version-and-group route prefix as the other station clients.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.ChangeStatusByStationIdReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.ChangeStatusByStationIdBusiService")
public interface ChangeStatusByStationIdBusiService {

    // The route ends in ChangeStatusByStationIdBusiService/changeStatusByStationId. No checked
    // exception is declared, so callers need not catch one.
    @PostMapping("changeStatusByStationId")
    void changeStatusByStationId(@RequestBody ChangeStatusByStationIdReqBO req);

}
