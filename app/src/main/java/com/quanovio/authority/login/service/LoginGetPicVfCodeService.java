/*
 * Declares an OpenFeign client for authority-service that handles the picture verification code.
 * getPicVfCode issues a code and checkVfCode verifies it, and each posts a LoginGetPicVfCodeReqBO
 * and returns a LoginGetPicVfCodeRspBO.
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
 * The final URL is the literal prefix AUTH_GROUP/1.0.0/ with the full interface name, then
 * getPicVfCode or checkVfCode. Because the prefix is typed out rather than derived, it must be
 * kept in step by hand if the interface moves.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.login.service.LoginGetPicVfCodeService")
public interface LoginGetPicVfCodeService {

    /**
     * 功能描述：
     * 1、生成全局唯一标识
     * 2、生成图片验证码
     *
     * @param loginReqBO
     * @return
     */

    @PostMapping(value = "getPicVfCode")
    LoginGetPicVfCodeRspBO getPicVfCode(@RequestBody LoginGetPicVfCodeReqBO loginReqBO);

    /**
     * 功能描述：校验图片验证码
     * @param loginReqBO
     * @return
     */
    @PostMapping(value = "checkVfCode")
    LoginGetPicVfCodeRspBO checkVfCode(@RequestBody LoginGetPicVfCodeReqBO loginReqBO);
}
