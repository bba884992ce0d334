/*
 * Feign client that asks umc-service to stop a tenant, posting a TenantReqBO and expecting no
 * result body.
 */
package com.quanovio.authority.tenant.service;

import com.quanovio.authority.tenant.bo.TenantReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The proxy resolves umc-service by name and prefixes every call with this literal path, including
 * the interface's full name.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.StopTenantByTenantIdService")
public interface StopTenantByTenantIdService {

    /**
     * Posts tenantReqBO to stopTenantByTenantId. With a void return, success means only that the
     * call raised no exception.
     */
    @PostMapping("stopTenantByTenantId")
    void stopTenantByTenantId(@RequestBody TenantReqBO tenantReqBO);

}
