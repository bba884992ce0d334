/*
 * A Spring Cloud OpenFeign client for the service registered as umc-service. Calling
 * changeAppOrderDown on the injected proxy sends one HTTP POST carrying the request object as a
 * JSON body, and nothing comes back.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.ChangeAppOrderReqBO;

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
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.ChangeAppOrderDownBusiService")
public interface ChangeAppOrderDownBusiService {

    // The request URL is the class-level path followed by this segment. The class path spells out
    // the interface's full name as a literal, so moving or renaming the interface does not change
    // the route.
    @PostMapping("changeAppOrderDown")
    void changeAppOrderDown(@RequestBody ChangeAppOrderReqBO changeAppOrderReqBO);
}
