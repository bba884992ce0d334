/*
 * A Feign client that reads one resource tenant from umc-service. It posts a ResourceTenantReqBO
 * as JSON and binds the reply to a ResourceTenantRspBO.
 */
package com.quanovio.authority.resourceTenant.service;

import com.quanovio.authority.resourceTenant.bo.ResourceTenantReqBO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the first two segments of the mapping path, and the service name
 * matches the other clients in this package.
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantQryDetailService")
public interface AuthResTenantQryDetailService {

    // The request type is the one used for add and update, so only the fields that identify the
    // tenant are needed here.
    @PostMapping("qryResTenantDetail")
    ResourceTenantRspBO qryResTenantDetail(@RequestBody ResourceTenantReqBO reqBO);

}
