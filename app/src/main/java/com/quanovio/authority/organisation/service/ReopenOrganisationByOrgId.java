/*
 * Feign client that asks umc-service to reopen the organisation identified in an
 * OrganisationIdReqBO. The interface name forms the last segment of the path prefix.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.ReopenOrganisationByOrgId")
public interface ReopenOrganisationByOrgId {
    // Takes the same OrganisationIdReqBO as DeleteOrganizationServer.deleteOrganization. Like that
    // method, it returns nothing and declares ZTBusinessException.
    @PostMapping(value = "reopenOrganisationByOrgId")
    void reopenOrganisationByOrgId(@RequestBody OrganisationIdReqBO reqBO) throws ZTBusinessException;
}
