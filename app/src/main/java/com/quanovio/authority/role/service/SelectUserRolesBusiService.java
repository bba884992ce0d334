/*
 * Fetches a user's role list with a POST to umc-service and decodes the reply into
 * SelectUserRolesRspBO.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectUserRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserRolesRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询用户的角色列表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectUserRolesBusiService")
public interface SelectUserRolesBusiService {

    /**
     * Posts to the selectUserRoles segment. Its request and response types differ from those of
     * SelectUserOperateRolesBusiService, so the two calls cannot share a request object.
     */
    @PostMapping("selectUserRoles")
    SelectUserRolesRspBO selectUserRoles(@RequestBody SelectUserRolesReqBO reqBO);
}
