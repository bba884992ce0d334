/*
 * Declares a Feign client that sends an application-level gray-switch save to umc-service and gets
 * no result back.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method maps to updateGarySwitch under this prefix, and the provider has to expose exactly
 * that path for the POST to resolve.
 */
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.UpdateGraySwitchByAppIdBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface UpdateGraySwitchByAppIdBusiService {
    /**
     * @description [保存 应用级的 灰度开关]
     **/
    @PostMapping(value = "updateGarySwitch")
    void updateGarySwitch(@RequestBody GraySwitchReqBO bo);
}
