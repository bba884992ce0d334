/*
 * OpenFeign client for creating a tenant on umc-service. The proxy posts a CreateTenantBO, and the
 * method returns nothing.
 */
package com.quanovio.authority.tenant.service;

import com.quanovio.authority.tenant.bo.CreateTenantBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix literal keeps the group, version and full interface name, which the server side must
 * map identically for calls to land.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.CreateTenantService")
public interface CreateTenantService {

    /**
     * Posts createTenantBO to insertTenant. The throws clause names ZTBusinessException, but
     * whether a remote error arrives as that type depends on the Feign error decoder in use.
     */
    @PostMapping("insertTenant")
    void insertTenant(@RequestBody CreateTenantBO createTenantBO) throws ZTBusinessException;

}
