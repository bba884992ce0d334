/*
 * Offers two POST calls to umc-service that take the same SelectRoleByIdReqBO and return
 * RoleInfoBO directly; the two differ only by their path segment.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.RoleInfoBO;
import com.quanovio.authority.role.bo.SelectRoleByIdReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 角色查询
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRoleInfoByIdService")
public interface SelectRoleInfoByIdService {
    /**
     * Posts to the selectById segment under this interface's prefix.
     */
    @PostMapping("selectById")
    RoleInfoBO selectById(@RequestBody SelectRoleByIdReqBO reqBO);

    /**
     * Takes the same request type as selectById, so the method the caller picks decides whether
     * the call reaches selectRoleByAuthId instead.
     */
    @PostMapping("selectRoleByAuthId")
    RoleInfoBO selectRoleByAuthId(@RequestBody SelectRoleByIdReqBO reqBO);
}
