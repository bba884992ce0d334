/*
 * A Feign client for "umc-service" that parallels SelectUserIdByOAuth2Service, with the same
 * method name and path segment but its own prefix and Web-suffixed request and response types.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserIdByOAuth2WebReqBO;
import com.quanovio.authority.user.bo.SelectUserIdByOAuth2WebRspBO;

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
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserIdByOAuth2WebService")
public interface SelectUserIdByOAuth2WebService {

    /**
     * The parameter name plays no part in the request, because the SelectUserIdByOAuth2WebReqBO
     * object itself is encoded as the POST body to selectUserIdByOAuth2.
     */
    @PostMapping("selectUserIdByOAuth2")
    SelectUserIdByOAuth2WebRspBO selectUserIdByOAuth2(@RequestBody SelectUserIdByOAuth2WebReqBO oAuth2UserInfoReqBo);
}
