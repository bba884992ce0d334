/*
 * A Feign client for "umc-service" using OAuth2UserInfoReqBO and OAuth2UserInfoRspBO, and its
 * method path matches the one in SelectUserIdByOAuth2WebService while the prefixes differ.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.OAuth2UserInfoReqBO;
import com.quanovio.authority.user.bo.OAuth2UserInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取On-Thing账号信息
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserIdByOAuth2Service")
public interface SelectUserIdByOAuth2Service {

    /**
     * Posts to selectUserIdByOAuth2, and the interface-specific prefix is what separates this call
     * from the Web variant's identically named endpoint.
     */
    @PostMapping("selectUserIdByOAuth2")
    OAuth2UserInfoRspBO selectUserIdByOAuth2(@RequestBody OAuth2UserInfoReqBO oAuth2UserInfoReqBo);
}
