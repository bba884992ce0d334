/*
 * Declares a Feign client that queries umc-service for gray users matching the request object and
 * receives one page of user search results.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.SelectGrayGrantUsersReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description [查询灰度用户信息接口]
 **/
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.gray.service.SelectGrayGrantUsersService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface SelectGrayGrantUsersService {

    // The generic return type, RspPage of SelectUserInfoSearchRspBO, is read from the method
    // signature. The response body is therefore decoded into the page wrapper with typed elements
    // rather than raw maps.
    @PostMapping(value = "selectGrayGrantUsers")
    RspPage<SelectUserInfoSearchRspBO> selectGrayGrantUsers(@RequestBody SelectGrayGrantUsersReqBO bo);
}
