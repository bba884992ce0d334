/*
 * A Feign client that queries umc-service with an empty POST to selectByValid and decodes the
 * reply into SelectByValidRspBO.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectByValidRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.SelectByValidBusiService")
public interface SelectByValidBusiService {

    // No request body or parameters are sent, so every call issues the same request.
    @PostMapping("selectByValid")
    SelectByValidRspBO selectByValid();
}
