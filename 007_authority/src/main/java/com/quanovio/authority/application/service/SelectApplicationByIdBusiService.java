/*
 * A Feign client that fetches a single application from umc-service. It posts a
 * SelectApplicationByIdReqBO as JSON and decodes the body into SelectApplicationByIdRspBO.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectApplicationByIdReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.SelectApplicationByIdBusiService")
public interface SelectApplicationByIdBusiService {
    // The path segment selectApplicationById is appended to the class-level mapping. That mapping
    // embeds the group, the version and this interface's qualified name, and all three must match
    // what the remote service exposes.
    @PostMapping("selectApplicationById")
    SelectApplicationByIdRspBO selectApplicationById(@RequestBody SelectApplicationByIdReqBO selectApplicationByIdReqBO);
}
