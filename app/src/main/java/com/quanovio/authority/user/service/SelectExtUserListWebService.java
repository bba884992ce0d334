/*
 * Declares a Feign client that queries extension users on the umc-service application. It posts
 * SelectExtSysUserWebReqBO and decodes the reply as a list of SelectExtSysUserWebRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectExtSysUserWebReqBO;
import com.quanovio.authority.user.bo.SelectExtSysUserWebRspBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The decoder is given the full List type, so the response body must be an array whose elements
 * map to SelectExtSysUserWebRspBO. The URL is
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectExtUserListWebService/selectExtUser.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectExtUserListWebService")
public interface SelectExtUserListWebService {
    /**
     * 查询扩展用户
     * @param reqBO
     */
    @PostMapping("selectExtUser")
    List<SelectExtSysUserWebRspBO> selectExtUser(@RequestBody SelectExtSysUserWebReqBO reqBO);

}
