/*
 * Declares two OpenFeign POST calls to umc-service under a prefix of group, version and this
 * interface's full name; both share one request type and one response type.
 */
package com.quanovio.authority.login.service;

import com.quanovio.authority.login.bo.LoginGetPicVfCodeReqBO;
import com.quanovio.authority.login.bo.LoginGetPicVfCodeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取验证码信息
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.login.service.LoginGetPicVfCodeService")
public interface LoginGetPicVfCodeService {

    /**
     * Sends param as the request body to the getPicVfCode path appended to the class prefix.
     */
    @PostMapping("getPicVfCode")
    LoginGetPicVfCodeRspBO getPicVfCode(@RequestBody LoginGetPicVfCodeReqBO param);

    /**
     * Uses the same request and response types as getPicVfCode.
     */
    @PostMapping("checkVfCode")
    LoginGetPicVfCodeRspBO checkVfCode(@RequestBody LoginGetPicVfCodeReqBO param);
}
