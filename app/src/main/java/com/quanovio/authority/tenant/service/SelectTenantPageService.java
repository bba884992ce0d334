/*
 * OpenFeign client that pages through tenants on umc-service. The search criteria go out in
 * TenantSearchPageReqBO, and one page of TenantSearchPageRspBO rows comes back wrapped in RspPage.
 */
package com.quanovio.authority.tenant.service;

import com.quanovio.authority.tenant.bo.TenantSearchPageReqBO;
import com.quanovio.authority.tenant.bo.TenantSearchPageRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix is a literal that also names the group and version and the fully qualified interface.
 * It stays fixed if this type is moved or renamed.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.tenant.service.SelectTenantPageService")
public interface SelectTenantPageService {

    /**
     * Feign hands the full generic return type to its decoder, so the rows inside RspPage are
     * built as TenantSearchPageRspBO rather than as untyped maps.
     */
    @PostMapping("selectTenantPage")
    RspPage<TenantSearchPageRspBO> selectTenantPage(@RequestBody TenantSearchPageReqBO tenantSearchPageReqBO);

}
