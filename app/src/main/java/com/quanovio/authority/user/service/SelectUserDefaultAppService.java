/*
 * A Feign client whose single method asks "umc-service" over HTTP POST for a result decoded into
 * SelectUserDefaultAppRspBO, and there is no local implementation.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserDefaultAppReqBO;
import com.quanovio.authority.user.bo.SelectUserDefaultAppRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询用户所选的默认子系统
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserDefaultAppService")
public interface SelectUserDefaultAppService {

    /**
     * The path segment selectUserDefaultApp is appended to the interface-level mapping, and the
     * request object is sent as the body.
     */
    @PostMapping("selectUserDefaultApp")
    SelectUserDefaultAppRspBO selectUserDefaultApp(@RequestBody SelectUserDefaultAppReqBO selectUserDefaultAppReqBO);

}
