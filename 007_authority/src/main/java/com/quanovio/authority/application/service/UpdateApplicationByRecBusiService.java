/*
 * A Feign client that updates an application through umc-service. It posts an
 * UpdateApplicationByRecReqBO as the JSON body to the class path followed by
 * updateApplicationByRecord, and gets nothing back.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.UpdateApplicationByRecReqBO;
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
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.application.service.UpdateApplicationByRecBusiService")
public interface UpdateApplicationByRecBusiService {

    // The Java method name and the path segment are both updateApplicationByRecord, but only the
    // string in PostMapping decides the URL, so renaming the method alone does not change the
    // route.
    @PostMapping("updateApplicationByRecord")
    void updateApplicationByRecord(@RequestBody UpdateApplicationByRecReqBO updateApplicationByRecReqBO) throws ZTBusinessException;
}
