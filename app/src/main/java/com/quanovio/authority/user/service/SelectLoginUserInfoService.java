/*
 * Declares a Feign client that reaches authority-service by its registered name and posts one
 * request object to a single endpoint, decoding the reply as user info.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectLoginUserInfoReqBO;
import com.quanovio.authority.user.bo.UserInfoBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.user.service.SelectLoginUserInfoService")
public interface SelectLoginUserInfoService {
    /**
     * The full path is the class mapping plus selectLoginUserInfo, with reqBO sent as the request
     * body.
     */
    @PostMapping("selectLoginUserInfo")
    public UserInfoBaseBO selectLoginUserInfo(@RequestBody SelectLoginUserInfoReqBO reqBO);
}
