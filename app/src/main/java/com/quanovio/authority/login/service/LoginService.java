/*
 * Declares the OpenFeign client for login sessions on authority-service. It covers reading and
 * extending token expiry, logging in and out, uniqueLogin, and a login-log query. The first five
 * calls all exchange LoginExpTimeReqBO for LoginExpTimeRspBO, so one request type carries the
 * input for every session step.
 */
package com.quanovio.authority.login.service;

import com.quanovio.authority.login.bo.LoginExpTimeReqBO;
import com.quanovio.authority.login.bo.LoginExpTimeRspBO;
import com.quanovio.authority.login.bo.LoginLogReqBO;
import com.quanovio.authority.login.bo.LoginLogRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests are posted to authority-service under the literal prefix AUTH_GROUP/1.0.0/ plus the
 * full interface name, with each method path appended.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.login.service.LoginService")
public interface LoginService {

    /**
     * 功能描述：获取登录token超时时间
     *
     * @param loginReqBO
     * @return
     */
    @PostMapping(value = "getLoginExpTime")
    LoginExpTimeRspBO getLoginExpTime(@RequestBody LoginExpTimeReqBO loginReqBO) ;

    /**
     * 功能描述：
     * 1、更新登录Token有效时间
     * 2、返回用户界面基础设置、密码修改日期等信息
     *
     * @param loginReqBO
     * @return
     */
    @PostMapping(value = "updateLoginExpTime")
    LoginExpTimeRspBO updateLoginExpTime(@RequestBody LoginExpTimeReqBO loginReqBO);

    /**
     * 功能描述:
     * 1). 缓存Token到Redis；
     * 2). 生成Token；
     * 3). 记录登录日志
     * 4). 返回LoginRsp
     *
     * @param loginReqBO
     * @return
     */
    @PostMapping(value = "logIn")
    LoginExpTimeRspBO logIn(@RequestBody LoginExpTimeReqBO loginReqBO);

    /**
     * 功能描述：
     * 1、根据传入的mngName，得到TOKEN
     * 2、退出
     *
     * @param loginReqBO
     * @return
     */
    @PostMapping(value = "logOut")
    LoginExpTimeRspBO logOut(@RequestBody LoginExpTimeReqBO loginReqBO);


    // Posts the same session request type as logIn and logOut, to the uniqueLogin path.
    @PostMapping(value = "uniqueLogin")
    LoginExpTimeRspBO uniqueLogin(@RequestBody LoginExpTimeReqBO loginReqBO);

    // The only call here that uses neither session type. It has its own log request and response
    // objects.
    @PostMapping(value = "queryLoginLog")
    LoginLogRspBO queryLoginLog(@RequestBody LoginLogReqBO loginReqBO);
}
