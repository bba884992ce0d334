/*
 * Declares a Feign client that asks authority-service, by its registered name, for the users
 * matching a role identity carried in the request body.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByRoleReqBO;
import com.quanovio.authority.user.bo.SelectUserByRoleRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据身份查找用户
 */
@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.user.service.SelectUserByRoleBusiService")
public interface SelectUserByRoleBusiService {
    /**
     * Posts BO to the class mapping plus selectUserByRoleIdentity on authority-service and maps
     * the response body to SelectUserByRoleRspBO.
     */
    @PostMapping("selectUserByRoleIdentity")
    public SelectUserByRoleRspBO selectUserByRoleIdentity(@RequestBody SelectUserByRoleReqBO BO);
}
