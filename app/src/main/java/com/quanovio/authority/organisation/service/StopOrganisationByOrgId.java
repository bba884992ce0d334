/*
 * Declares an OpenFeign client that deactivates an organisation by id on umc-service. It posts an
 * OrganisationIdReqBO and returns nothing.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the method is void, any successful response body is dropped, and callers learn of a
 * failure only through the exception Feign raises on an error status.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.StopOrganisationByOrgId")
public interface StopOrganisationByOrgId {

    /**
     * 根据orgId停用组织
     * @param bo 实体类
     */
    @PostMapping(value = "stopOrganisationByOrgId")
    void stopOrganisationByOrgId(@RequestBody OrganisationIdReqBO bo);
}
