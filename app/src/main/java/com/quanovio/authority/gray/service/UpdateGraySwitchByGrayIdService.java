/*
 * Declares a Feign client that sends a gray-switch modification to umc-service and returns the
 * provider's int result.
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
 * @description [修改 灰度开关]
 *
 **/
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.UpdateGraySwitchByGrayIdService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface UpdateGraySwitchByGrayIdService {

    // Shares GraySwitchReqBO with the insert client and the application-level update client, so a
    // field added to that object is serialized into all three requests.
    @PostMapping(value = "updateGraySwitchByGrayId")
    int updateGraySwitchByGrayId(@RequestBody GraySwitchReqBO bo);

}
