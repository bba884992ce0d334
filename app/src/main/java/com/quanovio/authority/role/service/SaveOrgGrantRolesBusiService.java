package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SaveOrgGrantRolesReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 组织授予角色
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SaveOrgGrantRolesBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SaveOrgGrantRolesBusiService {

    /**
     * Full path:
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SaveOrgGrantRolesBusiService/saveOrgGrantRoles.
     * This is a void call, so callers only learn of failure through an exception.
     */
    @PostMapping("saveOrgGrantRoles")
    void saveOrgGrantRoles(@RequestBody SaveOrgGrantRolesReqBO saveOrgGrantRolesReqBO);
}
