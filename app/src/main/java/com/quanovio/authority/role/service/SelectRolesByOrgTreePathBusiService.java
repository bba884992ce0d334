/*
 * Posts an org tree path request to umc-service and returns the matching roles. Its request and
 * response types are shared with SelectOverallRoleService.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据机构树路径查询角色列表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRolesByOrgTreePathBusiService")
public interface SelectRolesByOrgTreePathBusiService {

    /**
     * Posts to the select segment under this interface's prefix. SelectOverallRoleService posts
     * the same request type to overallRole, so choosing the client chooses the server endpoint.
     */
    @PostMapping("select")
    SelectRolesByOrgTreePathRspBO select(@RequestBody SelectRolesByOrgTreePathReqBO reqBO);
}
