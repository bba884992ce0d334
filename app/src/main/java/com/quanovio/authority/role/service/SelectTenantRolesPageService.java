/*
 * Returns RspPage<SearchRolesRspBO> from a POST to umc-service, the same page type
 * SelectOverAllRolesPageService returns.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 分页查询租户作用域下的角色信息
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectTenantRolesPageService")
public interface SelectTenantRolesPageService {

    /**
     * Takes the same SelectRolesPageReqBO as selectOverAllRolesPage. Since the types are
     * identical, which roles come back depends on the endpoint reached through this prefix and the
     * selectTenantRolesPage segment.
     */
    @PostMapping("selectTenantRolesPage")
    RspPage<SearchRolesRspBO> selectTenantRolesPage(@RequestBody SelectRolesPageReqBO reqBO);
}
