/*
 * An OpenFeign client reads one page of administrator roles from umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectAdminRolesPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询管理员列表
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectAdminRolesPageBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectAdminRolesPageBusiService {

    /**
     * POSTs the query BO to .../SelectAdminRolesPageBusiService/selectAdminRolesPage and decodes a
     * RspPage of SearchRolesRspBO. SelectOrgRolesPageService returns the same element type, so
     * code that handles rows can serve both lists.
     */
    @PostMapping("selectAdminRolesPage")
    RspPage<SearchRolesRspBO> selectAdminRolesPage(@RequestBody SelectAdminRolesPageReqBO selectAdminRolesPageReqBO);
}
