/*
 * Declares an OpenFeign client that asks umc-service for the organisations tied to a role id. The
 * one method posts its request object as the JSON body and maps the reply to
 * SelectOrgByRoleIdRspBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByRoleIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRoleIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version in TempServiceInfo repeat the first two segments of the request path.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgByRoleIdService")
public interface SelectOrgByRoleIdService {
    /**
     * The full POST target is the interface path plus /selectOrgByRoleId, and the decoder builds
     * the response object from the returned JSON.
     */
    @PostMapping(value = "selectOrgByRoleId")
    SelectOrgByRoleIdRspBO selectOrgByRoleId(@RequestBody SelectOrgByRoleIdReqBO selectOrgByRoleIdReqBO);
}
