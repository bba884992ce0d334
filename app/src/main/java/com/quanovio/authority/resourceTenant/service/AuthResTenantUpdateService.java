/*
 * A Feign client that updates a resource tenant on umc-service by posting a ResourceTenantReqBO as
 * a JSON body.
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
 * The group and version must agree with the first two segments of the request path.
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantUpdateService")
public interface AuthResTenantUpdateService {

    // The reply is only an RspBaseBO. The tenant to change has to be identified inside the request
    // BO, which is shared with add and detail.
    @PostMapping("updateResTenant")
    RspBaseBO updateResTenant(@RequestBody ResourceTenantReqBO reqBO);
}
