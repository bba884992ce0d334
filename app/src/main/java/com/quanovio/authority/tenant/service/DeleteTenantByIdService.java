/*
 * Feign client that removes a tenant on umc-service, identified by the id carried in a TenantIdBO.
 * There is no return value.
 */
package com.quanovio.authority.tenant.service;

import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Service discovery uses the name umc-service. The path prefix is this literal string, so it does
 * not follow renames of the interface.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.DeleteTenantByIdService")
public interface DeleteTenantByIdService {

    /**
     * Posts tenantIdBO to deleteTenantById. As a void method it reads no reply body, and the
     * declared ZTBusinessException is only a signature constraint for callers.
     */
    @PostMapping("deleteTenantById")
    void deleteTenantById(@RequestBody TenantIdBO tenantIdBO) throws ZTBusinessException;

}
