/*
 * Declares a Feign client for umc-service that POSTs a SysAreaReqBO to the insert endpoint and
 * returns nothing.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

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
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.districts.service.AddDistrictsService")
public interface AddDistrictsService {

    // Besides the Feign exceptions raised for a failed status, the signature declares
    // ZTBusinessException, which callers have to account for.
    @PostMapping(value = "insert")
    void insert(@RequestBody SysAreaReqBO sysAreaReqBO) throws ZTBusinessException;
}
