/*
 * Declares five OpenFeign POST calls to umc-service under a prefix built from group, version and
 * this interface's full name. Every call takes a LoginExpTimeReqBO as the request body and returns
 * a LoginExpTimeRspBO, so callers reuse one pair of types across all of them.
 */
package com.quanovio.authority.login.service;

import com.quanovio.authority.login.bo.LoginExpTimeReqBO;
import com.quanovio.authority.login.bo.LoginExpTimeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 登录、登出及登录时间相关服务
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.login.service.LoginService")
public interface LoginService {

    /**
     * The parameter name plays no part in the request; only the body object is sent.
     */
    @PostMapping("getLoginExpTime")
    LoginExpTimeRspBO getLoginExpTime(@RequestBody LoginExpTimeReqBO fristPwdLog);

    @PostMapping("updateLoginExpTime")
    LoginExpTimeRspBO updateLoginExpTime(@RequestBody LoginExpTimeReqBO param);

    /**
     * Path segments such as logIn and logOut must match the server mapping exactly as written
     * here.
     */
    @PostMapping("logIn")
    LoginExpTimeRspBO logIn(@RequestBody LoginExpTimeReqBO loginExpTimeReqBO);

    @PostMapping("logOut")
    LoginExpTimeRspBO logOut(@RequestBody LoginExpTimeReqBO loginExpTimeReqBO);

    @PostMapping("uniqueLogin")
    LoginExpTimeRspBO uniqueLogin(@RequestBody LoginExpTimeReqBO expTimeReqBO);
}
