/*
 * Feign client that finds the tenant linked to a user on umc-service. It posts the user query BO
 * and returns the matching tenant response.
 */
package com.quanovio.authority.tenant.service;

import com.quanovio.authority.tenant.bo.SelectUserTenantReqBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls go to the service named umc-service. Each URL begins with this fixed prefix, which the
 * server must map under exactly the same text.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.SelectUserTenantService")
public interface SelectUserTenantService {

    /**
     * Posts selectUserTenantReqBO to selectUserTenant and decodes TenantRspBO. The declared
     * ZTBusinessException is part of the signature callers see, separate from Feign's own
     * transport exceptions.
     */
    @PostMapping("selectUserTenant")
    TenantRspBO selectUserTenant(@RequestBody SelectUserTenantReqBO selectUserTenantReqBO) throws ZTBusinessException;

}
