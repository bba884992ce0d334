/*
 * Declares an OpenFeign client that returns tree paths for an organisation id on umc-service. It
 * posts a SelectTreePathByOrgId and decodes a TreePathRspBOS, the same response type the other two
 * tree-path clients return.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectTreePathByOrgId;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the prefix of this interface's path.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectTreePathByOrgIdService")
public interface SelectTreePathByOrgIdService {
    /**
     * The route ends .../SelectTreePathByOrgIdService/selectTreePathByOrgIdService.
     */
    @PostMapping(value = "selectTreePathByOrgIdService")
    TreePathRspBOS selectTreePathByOrgIdService(@RequestBody SelectTreePathByOrgId selectTreePathByOrgId);
}
