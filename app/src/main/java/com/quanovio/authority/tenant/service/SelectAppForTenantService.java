/*
 * Remote client that reads a tenant's application configuration from umc-service. The proxy sends
 * the tenant id and decodes the configuration response.
 */
package com.quanovio.authority.tenant.service;

import com.quanovio.authority.tenant.bo.AppConfigRspBO;
import com.quanovio.authority.tenant.bo.TenantIdBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The OpenFeign proxy joins this fixed prefix to each method path. The prefix and the server
 * mapping must agree character for character.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.SelectAppForTenantService")
public interface SelectAppForTenantService {

    /**
     * Posts tenantIdBO to selectAppforTenant and decodes the reply body into AppConfigRspBO.
     */
    @PostMapping("selectAppforTenant")
    AppConfigRspBO selectAppforTenant(@RequestBody TenantIdBO tenantIdBO);

}
