/*
 * Posts a type filter to umc-service and decodes the role list into SelectRolesByTypeRspBO.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRolesByTypeReqBO;
import com.quanovio.authority.role.bo.SelectRolesByTypeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 按类型查询角色列表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRolesByTypeBusiService")
public interface SelectRolesByTypeBusiService {
    /**
     * The body is the whole SelectRolesByTypeReqBO as written by the Spring encoder. Under the
     * default error decoder, a failed reply reaches the caller as a FeignException rather than as
     * a response object.
     */
    @PostMapping("selectRolesByType")
    SelectRolesByTypeRspBO selectRolesByType(@RequestBody SelectRolesByTypeReqBO reqBO);
}
