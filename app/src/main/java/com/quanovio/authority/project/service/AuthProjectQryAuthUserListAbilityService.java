/*
 * A Feign client that pages through the users bound to a project on umc-service. The request BO is
 * posted as JSON, and the reply is mapped back into a HasUserListBO.
 */
package com.quanovio.authority.project.service;

import com.quanovio.authority.project.bo.AuthProjectQryAuthUserListAbilityReqBO;
import com.quanovio.authority.role.bo.HasUserListBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 分页查询项目绑定的用户列表（用于web端为用户赋项目）
 */
@TempServiceInfo(version = "2.0.0",
		group = "UMC_GROUP_DEV",
		invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.project.service.AuthProjectQryAuthUserListAbilityService")
public interface AuthProjectQryAuthUserListAbilityService {

    // The remote path is the class-level prefix joined with getProjectAuthUserList, so renaming
    // either part changes which endpoint is called.
    @PostMapping("getProjectAuthUserList")
    HasUserListBO getProjectAuthUserList(@RequestBody AuthProjectQryAuthUserListAbilityReqBO bo);


}
