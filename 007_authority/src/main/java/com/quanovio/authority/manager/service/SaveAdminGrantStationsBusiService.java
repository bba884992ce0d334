/*
 * Feign client that forwards a SaveAdminGrantStationsReqBO to umc-service to store station grants,
 * with no reply value.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveAdminGrantStationsReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SaveAdminGrantStationsBusiService")
public interface SaveAdminGrantStationsBusiService {

    /**
     * Unlike the other method paths here, this one keeps the Busi suffix. The URL therefore ends
     * in saveAdminGrantStationsBusi, and the remote mapping has to use that exact segment for the
     * call to match.
     */
    @PostMapping("saveAdminGrantStationsBusi")
    void saveAdminGrantStationsBusi(@RequestBody SaveAdminGrantStationsReqBO req);

}
