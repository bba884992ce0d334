/*
 * An OpenFeign client reads the organizations already granted to a given role on umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.HasAllUserListBO;
import com.quanovio.authority.role.bo.OrgBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 选中组织1:查询该指定角色已授予的组织
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectHasOrgsByRoleService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectHasOrgsByRoleService {

    /**
     * Posts to .../SelectHasOrgsByRoleService/getHasOrgsByRole with the request type also used for
     * user lookups. The generic HasAllUserListBO is typed with OrgBO here, so it carries
     * organizations rather than users.
     */
    @PostMapping("getHasOrgsByRole")
    HasAllUserListBO<OrgBO> getHasOrgsByRole(@RequestBody SelectAlreadyAndNorUsersReqBO selectAlreadyAndNorUsersReqBO);
}
