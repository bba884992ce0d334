/*
 * An OpenFeign client finds organization roles from an organization tree path on umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectOrgRoleByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectOrgRoleByOrgTreePathRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description:根据组织树路径查询组织角色
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectOrgRoleByOrgTreePathBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectOrgRoleByOrgTreePathBusiService {

    /**
     * The endpoint segment is just select, giving
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectOrgRoleByOrgTreePathBusiService/select.
     * Only the class prefix keeps this URL apart from other endpoints named select.
     */
    @PostMapping("select")
    SelectOrgRoleByOrgTreePathRspBO select(@RequestBody SelectOrgRoleByOrgTreePathReqBO selectOrgRoleByOrgTreePathReqBO);
}
