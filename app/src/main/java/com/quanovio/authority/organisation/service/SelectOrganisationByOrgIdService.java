/*
 * Declares an OpenFeign client that fetches one organisation by its id from umc-service. It posts
 * an OrganisationIdReqBO and returns the decoded RspOrganisationBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Here invokeTypes is given in array form, and group and version match the UMC_GROUP_DEV/2.0.0
 * prefix of the path.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService")
public interface SelectOrganisationByOrgIdService {
    // OrganisationIdReqBO is also the request type that StopOrganisationByOrgId posts, so a change
    // to its fields affects both calls.
    @PostMapping(value = "selectOrganisationByOrgId")
    RspOrganisationBO selectOrganisationByOrgId(@RequestBody OrganisationIdReqBO organisationIdReqBO);
}
