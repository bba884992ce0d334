/*
 * A Feign client that adds a resource tenant on umc-service by posting a ResourceTenantReqBO as a
 * JSON body.
 */
package com.quanovio.authority.resourceTenant.service;

import com.quanovio.authority.resourceTenant.bo.ResourceTenantReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are the first two segments of the request path below, so changing one
 * means changing the other.
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantAddService")
public interface AuthResTenantAddService {

    // This returns only an RspBaseBO. The same ResourceTenantReqBO type is also the input of the
    // detail and update clients.
    @PostMapping("addResTenant")
    RspBaseBO addResTenant(@RequestBody ResourceTenantReqBO reqBO);

}
