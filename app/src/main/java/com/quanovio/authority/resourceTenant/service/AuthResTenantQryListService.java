/*
 * A Feign client that lists resource tenants from umc-service. A dedicated query BO is posted as
 * JSON, and the reply is read as an RspPage of ResourceTenantRspBO.
 */
package com.quanovio.authority.resourceTenant.service;

import com.quanovio.authority.resourceTenant.bo.AuthResTenantQryListServiceReqBO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The annotation values mirror the path prefix below, as in the other resource tenant clients.
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantQryListService")
public interface AuthResTenantQryListService {

    // Unlike the add, detail and update calls, this one takes its own request BO. Page entries
    // share the detail call's response type.
    @PostMapping("qryResTenantList")
    RspPage<ResourceTenantRspBO> qryResTenantList(@RequestBody AuthResTenantQryListServiceReqBO reqBO);

}
