/*
 * Declares a Feign client with one POST call that sends the gray-switch change request to
 * umc-service and returns nothing.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.ChangeGraySwitchReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix repeats the group and version from the service-info annotation, followed by the
 * interface's full name, and the method path is appended to it.
 */
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.ChangeGraySwitchBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface ChangeGraySwitchBusiService {
    /**
     * 变更灰度生效界面
     */
    @PostMapping(value = "changeGraySwitch")
    void changeGraySwitch(@RequestBody ChangeGraySwitchReqBO bo);
}
