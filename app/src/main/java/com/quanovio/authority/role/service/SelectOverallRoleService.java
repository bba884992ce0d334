/*
 * Makes a single POST call to umc-service under a prefix built from the group, the version and the
 * full interface name.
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
 * 查询所有可选角色
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectOverallRoleService")
public interface SelectOverallRoleService {

    /**
     * Shares SelectRolesByOrgTreePathReqBO and its response type with
     * SelectRolesByOrgTreePathBusiService. The endpoint is told apart by the overallRole segment
     * after this interface's own prefix.
     */
    @PostMapping("overallRole")
    SelectRolesByOrgTreePathRspBO overallRole(@RequestBody SelectRolesByOrgTreePathReqBO reqBO);


}
