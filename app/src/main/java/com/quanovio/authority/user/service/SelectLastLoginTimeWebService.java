/*
 * A Spring Cloud OpenFeign client with no local logic: calling its one method sends an HTTP POST
 * to the service registered as "umc-service" and decodes the reply into the return type.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectLastLoginTimeWebReqBO;
import com.quanovio.authority.user.bo.SelectLastLoginTimeWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询当前登录用户的最后登录时间
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectLastLoginTimeWebService")
public interface SelectLastLoginTimeWebService {

    /**
     * The interface-level mapping and "lastLoginTime" together form the request path, and the
     * request object is encoded as the POST body.
     */
    @PostMapping("lastLoginTime")
    SelectLastLoginTimeWebRspBO lastLoginTime(@RequestBody SelectLastLoginTimeWebReqBO selectLastLoginTimeWebReqBO);
}
