/*
 * Declares a Feign client for umc-service whose one call POSTs a DeleteByPidReqBO to the
 * startDicByDicId endpoint and returns nothing.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DeleteByPidReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.StartDicByDicIdService")
public interface StartDicByDicIdService {

    // With a void return type, Feign discards any response body, so the caller learns of a failure
    // only through an exception raised for an error status.
    @PostMapping("startDicByDicId")
    void startDicByDicId(@RequestBody DeleteByPidReqBO deleteByPidReqBO);
}
