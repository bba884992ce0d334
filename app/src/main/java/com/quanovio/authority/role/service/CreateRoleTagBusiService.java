/*
 * Defines a remote call, through Spring Cloud OpenFeign, that creates a role tag on the service
 * registered as umc-service; Feign builds the implementation at runtime, so this interface holds
 * no logic.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.CreateRoleTagReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 创建角色标签
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.CreateRoleTagBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface CreateRoleTagBusiService {

    /**
     * The class prefix and create join into the URL .../CreateRoleTagBusiService/create. The
     * request BO is posted as the body, and because nothing is returned, a failure reaches callers
     * only as an exception.
     */
    @PostMapping("create")
    void create(@RequestBody CreateRoleTagReqBO createRoleTagReqBO) throws ZTBusinessException;

}
