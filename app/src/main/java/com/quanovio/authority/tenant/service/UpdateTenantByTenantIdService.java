/*
 * OpenFeign client that updates a tenant's data on umc-service. It posts the changed fields in a
 * TenantReqBO and receives no response object.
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
 * This literal prefix, with its group, version and full interface name, is joined to the method
 * path. Renaming the interface or package leaves the URL unchanged.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.UpdateTenantByTenantIdService")
public interface UpdateTenantByTenantIdService {

    /**
     * Posts tenantReqBO to updateTenantByTenantId. No body is decoded, so the caller sees a
     * failure only as an exception thrown from the Feign call.
     */
    @PostMapping("updateTenantByTenantId")
    void updateTenantByTenantId(@RequestBody TenantReqBO tenantReqBO);

}
