/*
 * A Feign client that saves an application through umc-service by posting a SaveApplicationReqBO
 * as JSON. It returns the Long read from the response body.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SaveApplicationReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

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
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.SaveApplicationBusiService")
public interface SaveApplicationBusiService {

    // The returned Long is whatever the remote endpoint writes into the body. A null result is
    // possible because the type is boxed, so unboxing it without a check can throw.
    @PostMapping(value = "saveApplication")
    Long saveApplication(@RequestBody SaveApplicationReqBO saveApplicationBo) throws ZTBusinessException;
}
