/*
 * A Feign client that binds users to a project on umc-service by posting the request BO as JSON.
 * The reply is only an RspBaseBO with no typed payload.
 */
package com.quanovio.authority.project.service;

import com.quanovio.authority.project.bo.AuthProjectSaveAuthUserAbilityReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 绑定项目和用户
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.project.service.AuthProjectSaveAuthUserAbilityService")
public interface AuthProjectSaveAuthUserAbilityService {

    // The path is the class prefix plus saveProjectAuthUser, and the group and version in both
    // annotations repeat the same two values.
    @PostMapping("saveProjectAuthUser")
    RspBaseBO saveProjectAuthUser(@RequestBody AuthProjectSaveAuthUserAbilityReqBO bo);

}
