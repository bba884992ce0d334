/*
 * Asks umc-service, through one POST call, for the roles of a user that may be operated on.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectUserOperateRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据用户ID查询可操作的该用户角色列表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectUserOperateRolesBusiService")
public interface SelectUserOperateRolesBusiService {

    /**
     * Resolves to UMC_GROUP_DEV/2.0.0/ plus the full interface name plus selectUserOperateRoles.
     * Its SelectUserOperateRolesRspBO is a different type from the SelectUserRolesRspBO that
     * SelectUserRolesBusiService returns.
     */
    @PostMapping("selectUserOperateRoles")
    SelectUserOperateRolesRspBO selectUserOperateRoles(@RequestBody SelectUserOperateRolesReqBO reqBO);
}
