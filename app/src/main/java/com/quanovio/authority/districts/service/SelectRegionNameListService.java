/*
 * Declares a Feign client for umc-service that POSTs a RegionNameListReqBO to selectRegNameList
 * and returns the decoded RegionNameListRspBO.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.RegionNameListReqBO;
import com.quanovio.authority.districts.bo.RegionNameListRspBO;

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
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.districts.service.SelectRegionNameListService")
public interface SelectRegionNameListService {

    // QryAreaByParentWebService maps the same method path, and it is the class-level prefix, not
    // this value, that routes each call to its own handler.
    @PostMapping(value = "selectRegNameList")
    RegionNameListRspBO selectRegNameList(@RequestBody RegionNameListReqBO regionNameListReqBO);
}
