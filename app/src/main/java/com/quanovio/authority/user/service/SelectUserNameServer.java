/*
 * Declares a Feign client for the "umc-service" service, with requests sent under a path built
 * from the service group, version and interface name. Callers pass a LoginNameBO holding a login
 * name; selectUserNameByLoginName posts it as the JSON body and returns the user's name in a
 * LoginNameRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.LoginNameBO;
import com.quanovio.authority.user.bo.LoginNameRspBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UMC用户信息查询服务-根据登录名查询用户名称
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserNameServer")
public interface SelectUserNameServer {
    /**
     * 根据登陆名查询用户姓名
     */
    @PostMapping(value = "selectUserNameByLoginName")
    LoginNameRspBO selectUserNameByLoginName(@RequestBody LoginNameBO request) throws ZTBusinessException;

    SelectUserByLoginNameRspBO selectUserInfoByLoginName(LoginNameBO request);



}
