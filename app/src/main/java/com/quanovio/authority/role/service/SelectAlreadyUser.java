/*
 * An OpenFeign client reads the users already assigned, from umc-service.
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
 * @Description: 查询已分配的用户
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectAlreadyUser")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectAlreadyUser {

    /**
     * The PostMapping value, not the interface name, forms the last path part, giving
     * .../SelectAlreadyUser/selectAlreadyDistributeUser. The request and result types match
     * SelectAllUserByRoleId.
     */
    @PostMapping("selectAlreadyDistributeUser")
    HasUserListBO selectAlreadyDistributeUser(@RequestBody SelectAlreadyAndNorUsersReqBO selectAlreadyAndNorUsersReqBO);
}
