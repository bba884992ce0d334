/*
 * Feign client that sends umc-service the role grants held in a SaveAdminGrantRolesReqBO as a POST
 * body and reads no reply.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveAdminGrantRolesReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SaveAdminGrantRolesBusiService")
public interface SaveAdminGrantRolesBusiService {

    /**
     * The URL ends in .../SaveAdminGrantRolesBusiService/saveAdminGrantRoles. Because the prefix
     * is a literal string, moving or renaming this interface does not change where the call goes.
     */
    @PostMapping("saveAdminGrantRoles")
    void saveAdminGrantRoles(@RequestBody SaveAdminGrantRolesReqBO req);
}
