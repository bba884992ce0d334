/*
 * Declares an OpenFeign client that queries organisations by tenant id on umc-service. The method
 * path is only select, so the interface-level mapping, which carries this interface's qualified
 * name, is what makes the full route specific to this client.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The route is a string literal, so renaming or moving the interface leaves the remote route
 * unchanged unless this literal is edited too.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgByTenantIdBusiService")
public interface SelectOrgByTenantIdBusiService {
    /**
     * 根据tenantId查询组织
     * @param selectOrgByTenantIdReqBO 入参
     * @return 出参
     */
    @PostMapping(value = "select")
    SelectOrgByTenantIdRspBO select(@RequestBody SelectOrgByTenantIdReqBO selectOrgByTenantIdReqBO);
}
