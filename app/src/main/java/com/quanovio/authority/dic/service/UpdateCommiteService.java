/*
 * Declares a Feign client for umc-service with one call that POSTs a DictionariesBO to the
 * UpdateCommite endpoint and expects no result.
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
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.UpdateCommiteService")
public interface UpdateCommiteService {

    // The path keeps its capital U and must match the server's mapping exactly for the call to
    // resolve.
    @PostMapping("UpdateCommite")
    void UpdateCommite(@RequestBody DictionariesBO dictionariesBO);
}
