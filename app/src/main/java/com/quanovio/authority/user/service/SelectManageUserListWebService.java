/*
 * A Feign client interface for the "umc-service" application with one method, whose argument is
 * encoded as the body of an HTTP POST.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectManageUserListWebReqBO;
import com.quanovio.authority.user.bo.SelectManageUserListWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group "UMC_GROUP_DEV" and version "2.0.0" given to TempServiceInfo also appear as the first
 * two segments of the request-mapping prefix, and every interface here keeps the two in step.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectManageUserListWebService")
public interface SelectManageUserListWebService {

    /**
     * POSTs requestBO to the path ending in selectManageUserList, and the remote reply is decoded
     * into a SelectManageUserListWebRspBO.
     */
    @PostMapping("selectManageUserList")
    SelectManageUserListWebRspBO selectManageUserList(@RequestBody SelectManageUserListWebReqBO requestBO);
}
