/*
 * Makes one POST call to umc-service that turns a SelectRoleTagDistributionReqBO into a
 * SelectRoleTagDistributionRspBO.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRoleTagDistributionReqBO;
import com.quanovio.authority.role.bo.SelectRoleTagDistributionRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据标签查询所有角色
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRoleTagDistributionBusiService")
public interface SelectRoleTagDistributionBusiService {

    /**
     * Resolves to UMC_GROUP_DEV/2.0.0/ plus the full interface name, then distribution. The group
     * and version segments repeat the values in the service-info annotation, so changing one
     * without the other makes them differ.
     */
    @PostMapping("distribution")
    SelectRoleTagDistributionRspBO distribution(@RequestBody SelectRoleTagDistributionReqBO reqBO);


}
