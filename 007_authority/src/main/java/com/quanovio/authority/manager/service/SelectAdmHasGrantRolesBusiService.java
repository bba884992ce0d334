/*
 * Feign client that asks umc-service which roles are already granted for the criteria in a
 * SelectAdmHasGrantRolesReqBO, and returns them in a SelectAdmHasGrantRolesRspBO.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SelectAdmHasGrantRolesBusiService")
public interface SelectAdmHasGrantRolesBusiService {

    /**
     * selectManagerHasGrantRoles returns this same reply type, so both lookups can feed one
     * consumer even though their request types differ.
     */
    @PostMapping("selectAdmHasGrantRoles")
    SelectAdmHasGrantRolesRspBO selectAdmHasGrantRoles(@RequestBody SelectAdmHasGrantRolesReqBO req);
}
