/*
 * A Feign client declaration: calling its method sends an HTTP POST to "umc-service" at
 * UMC_GROUP_DEV/2.0.0/, then the interface's fully qualified name, then selectTenants, and decodes
 * the answer.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectTenantListByUserIdReqBO;
import com.quanovio.authority.user.bo.SelectTenantListByUserIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据人员id , 查询该人员所在的全部租户信息
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectTenantListByUserIdService")
public interface SelectTenantListByUserIdService {

    /**
     * Whatever selects the person travels inside the request object as the POST body, and the
     * tenants come back wrapped in SelectTenantListByUserIdRspBO rather than as a bare list.
     */
    @PostMapping("selectTenants")
    SelectTenantListByUserIdRspBO selectTenants(@RequestBody SelectTenantListByUserIdReqBO selectTenantListByUserIdReqBO);
}
