/*
 * Declares a Feign client for umc-service that POSTs a SelectDistrictByIdReqBO to the
 * selectDistrict endpoint and maps the JSON reply onto a SelectDistrictByIdRspBO.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.SelectDistrictByIdReqBO;
import com.quanovio.authority.districts.bo.SelectDistrictByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The name umc-service is resolved to an instance by the Spring Cloud client setup, and the mapped
 * prefix below selects this interface's endpoints on that instance.
 */
@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.districts.service.SelectDistrictByIdService")
public interface SelectDistrictByIdService {

    // Any lookup key travels inside the request body rather than in the URL, because the whole
    // argument is posted.
    @PostMapping(value = "selectDistrict")
    SelectDistrictByIdRspBO selectDistrict(@RequestBody SelectDistrictByIdReqBO selectDistrictByIdReqBO);
}
