/*
 * Declares a Feign client that fetches gray-switch details from umc-service as a GraySwitchRspBO.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.GraySwitchRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description [查询灰度开关详情]
 *
 **/
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.SelectGraySwitchService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface SelectGraySwitchService {
    // The request sends no body and no selector, so the provider alone decides which switch is
    // described. The response is decoded into GraySwitchRspBO.
    @PostMapping(value = "selectGraySwitch")
    GraySwitchRspBO selectGraySwitch();
}
