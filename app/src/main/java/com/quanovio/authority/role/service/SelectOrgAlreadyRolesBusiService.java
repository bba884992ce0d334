package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesReqBO;
import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 查询组织已授予角色
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectOrgAlreadyRolesBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectOrgAlreadyRolesBusiService {

    /**
     * Full path:
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectOrgAlreadyRolesBusiService/selectOrgAlreadyRoles.
     * This is the read side of what SaveOrgGrantRolesBusiService writes for an organization.
     */
    @PostMapping("selectOrgAlreadyRoles")
    SelectOrgAlreadyRolesRspBO selectOrgAlreadyRoles(@RequestBody SelectOrgAlreadyRolesReqBO selectOrgAlreadyRolesReqBO);
}
