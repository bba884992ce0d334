/*
 * Declares a Feign client for umc-service with one POST call. The call sends a
 * SelectUpdateInitialReqBO as the JSON body and decodes the reply as a SelectUpdateInitialRspBO.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectUpdateInitialReqBO;
import com.quanovio.authority.dic.bo.SelectUpdateInitialRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix repeats the group, the version and the interface's qualified name as literal text, so
 * it does not change when the interface is renamed or moved.
 */
@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectUpdateInitialService")
public interface SelectUpdateInitialService {

    // This method path is appended to the class-level prefix, and Feign serializes the whole
    // argument as the request body.
    @PostMapping(value = "selectUpdateInitial")
    SelectUpdateInitialRspBO selectUpdateInitial(@RequestBody SelectUpdateInitialReqBO selectUpdateInitialReqBO);
}
