/*
 * Sends paged role searches to the service registered as umc-service: the OpenFeign proxy behind
 * this interface turns each call into an HTTP POST and decodes the reply.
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
 * 查询角色信息（全量、分页）
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectOverAllRolesPageService")
public interface SelectOverAllRolesPageService {

    /**
     * Resolves to UMC_GROUP_DEV/2.0.0/ plus the full interface name plus selectOverAllRolesPage.
     * SelectTenantRolesPageService takes the same SelectRolesPageReqBO and returns the same
     * RspPage type, so on the client side the two calls differ just by path.
     */
    @PostMapping("selectOverAllRolesPage")
    RspPage<SearchRolesRspBO> selectOverAllRolesPage(@RequestBody SelectRolesPageReqBO reqBO);

}
