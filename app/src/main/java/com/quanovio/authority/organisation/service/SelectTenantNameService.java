/*
 * Declares an OpenFeign client that fetches a list of tenant names from umc-service without taking
 * any input.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.TenantNameListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * RequestBody is not imported here because the only method takes no argument.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectTenantNameService")
public interface SelectTenantNameService {
    /**
     * This sends a POST with no body to .../SelectTenantNameService/selectTenanNameService, using
     * the method path exactly as spelled.
     */
    @PostMapping(value = "selectTenanNameService")
    TenantNameListRspBO selectTenanNameService();

}
