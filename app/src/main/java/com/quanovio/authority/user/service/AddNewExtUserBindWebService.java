/*
 * Feign client to umc-service for binding an external user; each call path is the group, version
 * and interface name from the mapping plus the method path.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.AddNewExtUserBindWebReqBO;
import com.quanovio.authority.user.bo.AddNewExtUserBindWebRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 用户表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.AddNewExtUserBindWebService")
public interface AddNewExtUserBindWebService {

    // Posts the request object as the body to addNewExtUserBind and maps the reply onto the
    // response type; business errors may come back as ZTBusinessException.
    @PostMapping(value = "addNewExtUserBind")
	AddNewExtUserBindWebRspBO addNewExtUserBind(@RequestBody AddNewExtUserBindWebReqBO addNewExtUserBindWebReqBO) throws ZTBusinessException;
}
