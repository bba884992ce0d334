/*
 * Declares a Feign client for umc-service whose single call posts a UserIdBO and reads back an int
 * from the response body.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.UserIdBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 批量停用人员服务
 * ClassName:StopUserStatusByUserIdService
 */
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.StopUserStatusByUserIdService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
public interface StopUserStatusByUserIdService {
    /**
     * The int is parsed from the remote reply, and a non-success HTTP status reaches the caller as
     * a Feign exception rather than as a returned value.
     */
    @PostMapping(value = "stopUserStatusByUserId" )
    int stopUserStatusByUserId(@RequestBody UserIdBO req);
}
