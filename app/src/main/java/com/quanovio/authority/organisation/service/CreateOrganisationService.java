/*
 * Declares a Spring Cloud OpenFeign client that turns each method call into an HTTP POST to the
 * umc-service application. Each method's URL is the class-level prefix joined with its own mapping
 * value, and its argument goes as the request body.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organization.bo.DictOrganizationReqBO;
import com.quanovio.authority.organization.bo.DictSyncSyOrganizationBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first two segments of the request prefix below, so
 * changing one without the other leaves them out of step.
 */
@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.CreateOrganisationService")
public interface CreateOrganisationService {
    // Shares OrganisationBO with the parent tree-path query, so a field added there changes both
    // bodies. The Long result is boxed and needs a null check before unboxing.
    @PostMapping(value = "createOrganisation")
    Long createOrganisation(@RequestBody OrganisationBO reqBO) throws ZTBusinessException;

    // The whole list goes out in one request body. The boxed Boolean result needs a null check
    // before it is unboxed.
    @PostMapping(value = "syncAllOrganizationFromSy")
    Boolean syncAllOrganizationFromSy(@RequestBody List<DictSyncSyOrganizationBO> list);

    // Posts to its own path, separate from createOrganisation, with a different request type, and
    // returns a String rather than a Long id.
    @PostMapping(value = "createOrganisation2")
    String createOrganisation2(@RequestBody DictOrganizationReqBO reqBO);
}
