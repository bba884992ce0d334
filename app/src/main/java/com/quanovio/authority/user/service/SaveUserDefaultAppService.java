/*
 * Declares a Feign client that stores a user's default application on the umc-service application.
 * It posts SaveUserDefaultAppReqBO and returns nothing.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SaveUserDefaultAppReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * A call posts to
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SaveUserDefaultAppService/saveUserDefaultApp.
 * Since the method is void, a non-2xx reply shows up only as an exception thrown by the client.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SaveUserDefaultAppService")
public interface SaveUserDefaultAppService {
    /**
     * 保存用户默认应用
     * @param saveUserDefaultAppReqBO
     * @description 保存用户默认应用
     */
    @PostMapping("saveUserDefaultApp")
    void saveUserDefaultApp(@RequestBody SaveUserDefaultAppReqBO saveUserDefaultAppReqBO);

}
