/*
 * Declares a Feign client for umc-service that POSTs a DictionariesBO to the updateByDicCode
 * endpoint and reads back a Boolean.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DictionariesBO;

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
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.UpdateDictionariesByDicCodeService")
public interface UpdateDictionariesByDicCodeService {

    // The Boolean is decoded from the response body, and as a boxed type it can hold null as well
    // as true or false, so unboxing it needs a null check.
    @PostMapping("updateByDicCode")
    Boolean updateByDicCode(@RequestBody DictionariesBO dictionariesBO);
}
