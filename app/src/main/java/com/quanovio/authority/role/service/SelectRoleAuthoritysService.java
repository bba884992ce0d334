/*
 * Reads a role's authority points through a Feign proxy, which writes the request object into the
 * body of a POST sent to umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRoleAuthoritysReqBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询角色的权限点列表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRoleAuthoritysService")
public interface SelectRoleAuthoritysService {

    /**
     * The path segment repeats the method name. SelectRoleAuthoritysWebService uses the same
     * segment, but each class-level prefix ends in its own interface name, so the full URLs stay
     * distinct.
     */
    @PostMapping("selectRoleAuthoritysService")
    SelectRoleAuthoritysRspBO selectRoleAuthoritysService(@RequestBody SelectRoleAuthoritysReqBO reqBO);
}
