/*
 * Declares a Feign client that fetches an extension user id from the umc-service application. It
 * posts SelectExtUserIdWebReqBO and returns the decoded SelectExtUserIdWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectExtUserIdWebReqBO;
import com.quanovio.authority.user.bo.SelectExtUserIdWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the prefix below plus selectExtUserId. The group and version passed to
 * TempServiceInfo repeat the first two path segments, UMC_GROUP_DEV and 2.0.0.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectExtUserIdWebService")
public interface SelectExtUserIdWebService {
    /**
     * 获取绑定扩展用户成功之后的扩展用户id
     * @param req
     */
    @PostMapping("selectExtUserId")
    SelectExtUserIdWebRspBO selectExtUserId(@RequestBody SelectExtUserIdWebReqBO req);
}
