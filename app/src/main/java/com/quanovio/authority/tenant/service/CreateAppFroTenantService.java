/*
 * Feign client that asks umc-service to create application configuration for a tenant. It posts
 * one AppConfigBO and expects no result body.
 */
package com.quanovio.authority.tenant.service;

import com.quanovio.authority.tenant.bo.AppConfigBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls resolve to the umc-service instance through OpenFeign. The URL prefix is fixed text
 * carrying the group, the version and the interface name as spelled here.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.CreateAppFroTenantService")
public interface CreateAppFroTenantService {

    /**
     * Returns void, so no response body is decoded. A failed call reaches the caller only as an
     * exception from Feign's error handling.
     */
    @PostMapping("createAppforTenant")
    void createAppforTenant(@RequestBody AppConfigBO AppConfigBO);

}
