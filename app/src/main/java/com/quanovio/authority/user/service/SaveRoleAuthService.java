/*
 * Declares a Feign client that saves role permissions on the umc-service application through one
 * POST and returns no value.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SaveUserAuthReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method path is saveRoleAuthService and the body type is SaveUserAuthReqBO. Because the
 * method is void, a caller learns of a failure only through the exception raised for a non-2xx
 * reply.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SaveRoleAuthService")
public interface SaveRoleAuthService {

    /** 保存角色权限
     * @param reqBO
     */
    @PostMapping("saveRoleAuthService")
    public void saveRoleAuthService(@RequestBody SaveUserAuthReqBO reqBO) ;
}
