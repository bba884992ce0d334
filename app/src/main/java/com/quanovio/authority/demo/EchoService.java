/*
 * Declares a Spring Cloud OpenFeign client of umc-service whose single call posts a string and
 * returns the string the remote side answers.
 */
package com.quanovio.authority.demo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are the same values that open the request path below.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.demo.EchoService")
public interface EchoService {

    /**
     * The message travels as the raw request body, not as a parameter.
     */
    @PostMapping("echo")
    String echo(@RequestBody String message);
}
