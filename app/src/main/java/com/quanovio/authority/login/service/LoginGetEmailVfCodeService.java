/*
 * Declares a Spring Cloud OpenFeign client for authority-service with two POST calls, one that
 * issues an email verification code and one that checks it. Both send a LoginGetEmailVfCodeReqBO
 * as the request body and read back a LoginGetEmailVfCodeRspBO.
 */
package com.quanovio.authority.login.service;

import com.quanovio.authority.login.bo.LoginGetEmailVfCodeReqBO;
import com.quanovio.authority.login.bo.LoginGetEmailVfCodeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Each call goes to authority-service at the prefix AUTH_GROUP/1.0.0/ plus the full interface
 * name, followed by the method path. The prefix is a literal string, so it does not follow a
 * rename or move of the interface.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.login.service.LoginGetEmailVfCodeService")
public interface LoginGetEmailVfCodeService {
    /**
     * 功能描述:
     * 1). 生成全局唯一标识
     * 2). 缓存全局唯一标识，内容为邮件验证码
     * 3). 发送邮件验证码到用户邮箱
     *
     * @param loginReqBO
     * @return
     */
    @PostMapping(value = "getEmailVfCode")
    LoginGetEmailVfCodeRspBO getEmailVfCode(@RequestBody LoginGetEmailVfCodeReqBO loginReqBO);


    @PostMapping(value = "checkEmailVfCode")
    LoginGetEmailVfCodeRspBO checkEmailVfCode(@RequestBody LoginGetEmailVfCodeReqBO loginReqBO);

}
