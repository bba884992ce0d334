/*
 * An OpenFeign client pages through organization roles on umc-service.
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
 * 分页查询组织角色
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectOrgRolesPageService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectOrgRolesPageService {

    /**
     * POSTs SelectRolesPageReqBO to .../SelectOrgRolesPageService/selectOrgRolesPage and reads a
     * RspPage of SearchRolesRspBO, the same row type the admin role page returns.
     */
    @PostMapping("selectOrgRolesPage")
    RspPage<SearchRolesRspBO> selectOrgRolesPage(@RequestBody SelectRolesPageReqBO selectRolesPageReqBO);
}
