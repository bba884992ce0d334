/*
 * An OpenFeign client grants organizations to a role on umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SaveRoleOrgsReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 角色的组织授权
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SaveRoleOrgsService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SaveRoleOrgsService {

    /**
     * Posts SaveRoleOrgsReqBO to .../SaveRoleOrgsService/saveRoleOrgs and returns nothing. The URL
     * stays the same only while the path literal keeps naming SaveRoleOrgsService exactly.
     */
    @PostMapping("saveRoleOrgs")
    void saveRoleOrgs(@RequestBody SaveRoleOrgsReqBO saveRoleOrgsReqBO);
}
