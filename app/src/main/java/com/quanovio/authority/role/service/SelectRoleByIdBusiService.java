/*
 * Fetches one role through a single POST to umc-service and returns the answer wrapped in
 * SelectRoleByIdRspBO.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRoleByIdReqBO;
import com.quanovio.authority.role.bo.SelectRoleByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 通过roleId查询角色
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRoleByIdBusiService")
public interface SelectRoleByIdBusiService {
    /**
     * Posts to the SelectRoleByIdBusiService prefix plus selectRoleById. SelectRoleInfoByIdService
     * accepts the same SelectRoleByIdReqBO but returns a bare RoleInfoBO instead of a response
     * object.
     */
    @PostMapping("selectRoleById")
    SelectRoleByIdRspBO selectRoleById(@RequestBody SelectRoleByIdReqBO reqBO);
}
