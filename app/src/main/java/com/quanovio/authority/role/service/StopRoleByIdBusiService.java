/*
 * Changes a role's status by posting RoleStatusReqBO to umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.RoleStatusReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 修改角色状态功能
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.StopRoleByIdBusiService")
public interface StopRoleByIdBusiService {
    /**
     * Returns void, so the caller gets no result. A normal return means success, and under the
     * default error decoder an error status comes back as a thrown FeignException.
     */
    @PostMapping("stopRoleById")
    void stopRoleById(@RequestBody RoleStatusReqBO roleStatusReqBO);

}
