/*
 * Runs the web variant of the role authority lookup as an HTTP POST to umc-service. It has its own
 * Web request and response types.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRoleAuthoritysWebReqBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 角色权限信息查询
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRoleAuthoritysWebService")
public interface SelectRoleAuthoritysWebService {

    /**
     * The method name and segment match SelectRoleAuthoritysService. Because the prefix ends in
     * SelectRoleAuthoritysWebService, renaming the segment here changes only this URL.
     */
    @PostMapping("selectRoleAuthoritysService")
    SelectRoleAuthoritysWebRspBO selectRoleAuthoritysService(@RequestBody SelectRoleAuthoritysWebReqBO reqBO);
}
