/*
 * Feign client that loads a single tenant from umc-service by id. It posts a TenantIdBO and
 * returns the decoded tenant response.
 */
package com.quanovio.authority.tenant.service;

import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Addressed as umc-service. The URL prefix is literal text containing the group, the version and
 * the interface name.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.SelectTenantByIdService")
public interface SelectTenantByIdService {

    /**
     * POST to the prefix plus selectTenantById. tenantIdBO is the body, and the result is decoded
     * as TenantRspBO.
     */
    @PostMapping("selectTenantById")
    TenantRspBO selectTenantById(@RequestBody TenantIdBO tenantIdBO);

}
