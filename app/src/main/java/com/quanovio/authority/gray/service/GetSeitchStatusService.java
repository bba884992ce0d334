/*
 * Declares a Feign client that reads a switch status from umc-service as a Boolean.
 */
package com.quanovio.authority.gray.service;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.GetSeitchStatusService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface GetSeitchStatusService {

    // Takes no parameters, so the POST carries no body, and the returned Boolean is decoded from
    // the response.
    @PostMapping(value = "getSeitchStatus")
    Boolean getSeitchStatus();
}
