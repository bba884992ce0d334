/*
 * A Feign client that sends one HTTP POST to "umc-service" and decodes the reply, and its method
 * path, selectUserInfo, is shared with SelectUserInfoWebService, whose prefix differs.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据 orgId， stationId， roleId，查询用户详细信息
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserInfoService")
public interface SelectUserInfoService {

    /**
     * Posts the SelectUserInfoReqBO as the body, and the result arrives as a SelectUserInfoRspBO.
     */
    @PostMapping("selectUserInfo")
    SelectUserInfoRspBO selectUserInfo(@RequestBody SelectUserInfoReqBO selectUserInfoReqBO);
}
