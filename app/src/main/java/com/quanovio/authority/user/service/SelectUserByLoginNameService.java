/*
 * A Feign client contract for one POST call to the "umc-service" application, returning a
 * SelectUserByLoginNameRspBO decoded from the response body.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByLoginNameReqBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Marks the interface for Feign proxy creation under the name "umc-service" and fixes the literal
 * path prefix that every call on it uses.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserByLoginNameService")
public interface SelectUserByLoginNameService {

    /**
     * The path segment selectUserByLoginNameService repeats the method name, including the Service
     * suffix, and the argument becomes the POST body.
     */
    @PostMapping("selectUserByLoginNameService")
    SelectUserByLoginNameRspBO selectUserByLoginNameService(@RequestBody SelectUserByLoginNameReqBO selectUserByLoginNameReqBO);
}
