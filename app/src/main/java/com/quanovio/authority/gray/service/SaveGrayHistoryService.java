/*
 * Declares a Feign client that triggers a gray-history save on umc-service, with no input and no
 * result.
 */
package com.quanovio.authority.gray.service;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.SaveGrayHistoryService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface SaveGrayHistoryService {

    // With neither a parameter nor a return value, the caller can only detect whether the POST
    // failed with an exception.
    @PostMapping(value = "saveGrayHistory")
    void saveGrayHistory();

}
