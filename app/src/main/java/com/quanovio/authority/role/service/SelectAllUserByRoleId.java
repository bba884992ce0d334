/*
 * An OpenFeign client looks up all users of a role on umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据角色查询所有用户
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectAllUserByRoleId")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectAllUserByRoleId {

    /**
     * Posts to .../SelectAllUserByRoleId/selectAllUserByRoleId with the same request and result
     * types as SelectAlreadyUser, so one request object can query both all users and already
     * assigned ones.
     */
    @PostMapping("selectAllUserByRoleId")
    HasUserListBO selectAllUserByRoleId(@RequestBody SelectAlreadyAndNorUsersReqBO selectAlreadyAndNorUsersReqBO);
}
