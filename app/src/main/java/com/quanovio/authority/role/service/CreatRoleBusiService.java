/*
 * Declares a Spring Cloud Feign client for umc-service that creates roles, where each method POSTs
 * its request object as a JSON body to a path under the class-level RequestMapping prefix.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.CreatRoleReqBO;
import com.quanovio.authority.role.bo.DictRoleReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
* 角色维护
* 创建角色
*/
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.CreatRoleBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface CreatRoleBusiService {

    /**
     * POSTs the JSON body to umc-service at
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.CreatRoleBusiService/creatRole.
     * Feign routes by this string, so the server must expose the same spelling.
     */
    @PostMapping("creatRole")
    void creatRole(@RequestBody CreatRoleReqBO creatRoleReqBO) throws ZTBusinessException;

    /**
     * POSTs a DictRoleReqBO to the creatRole2 path and returns the response body as a String,
     * unlike creatRole, which returns nothing and declares ZTBusinessException.
     */
    @PostMapping("creatRole2")
    String creatRole2(@RequestBody DictRoleReqBO dictRoleReqBO);
}
