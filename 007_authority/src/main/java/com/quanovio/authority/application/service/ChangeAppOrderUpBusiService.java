/*
 * The upward twin of the order-down client. It is a Feign proxy for umc-service that posts a
 * ChangeAppOrderReqBO as JSON and returns no value, so the caller sees only whether the call
 * completed or threw.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.ChangeAppOrderReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group given here are repeated as the first two segments of the request path
 * below, so a change to one must be made to both to keep them matching.
 */
@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.ChangeAppOrderUpBusiService")
public interface ChangeAppOrderUpBusiService {

    @PostMapping("changeAppOrderUp")
    void changeAppOrderUp(@RequestBody ChangeAppOrderReqBO changeAppOrderReqBO);
}
