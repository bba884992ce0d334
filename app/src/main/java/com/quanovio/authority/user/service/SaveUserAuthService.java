/*
 * Declares a Feign client that saves role-user assignments on the umc-service application. It
 * posts SaveUserRolesAuthReqBO and expects no body back.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SaveUserRolesAuthReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the prefix below plus saveUserAuthService. The body type here is
 * SaveUserRolesAuthReqBO, while SaveRoleAuthService sends SaveUserAuthReqBO, so the two clients
 * cannot stand in for each other.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SaveUserAuthService")
public interface SaveUserAuthService {
    /**
     * 保存角色用户
     * @param bo
     */
    @PostMapping("saveUserAuthService")
    public void saveUserAuthService(@RequestBody SaveUserRolesAuthReqBO bo);
}
