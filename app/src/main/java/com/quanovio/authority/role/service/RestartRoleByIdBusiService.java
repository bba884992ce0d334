/*
 * An OpenFeign client re-enables a role on umc-service; Feign supplies the implementation at
 * runtime.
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
 * 启用角色
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.RestartRoleByIdBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface RestartRoleByIdBusiService {

    /**
     * Posts RoleStatusReqBO to .../RestartRoleByIdBusiService/restartRoleById and returns nothing,
     * so a caller learns of failure only by an exception.
     */
    @PostMapping("restartRoleById")
    void restartRoleById(@RequestBody RoleStatusReqBO roleStatusReqBO);
}
