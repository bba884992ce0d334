/*
 * Declares an OpenFeign client with a single void POST, saveAdminGrantRoles, which sends a
 * SaveAdminGrantRolesReqBO to authority-service. Nothing comes back, so only a normal return
 * signals success.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveAdminGrantRolesReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path is the literal AUTH_GROUP/1.0.0/ prefix, then the full interface name, then
 * saveAdminGrantRoles.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveAdminGrantRolesBusiService")
public interface SaveAdminGrantRolesBusiService {


    /**
     * 管理员绑定角色方法
     * @param bo
     */
    @PostMapping(value = "saveAdminGrantRoles")
    void saveAdminGrantRoles(@RequestBody SaveAdminGrantRolesReqBO bo);

}
