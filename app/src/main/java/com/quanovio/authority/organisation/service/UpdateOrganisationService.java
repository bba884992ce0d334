/*
 * Declares an OpenFeign client with two update calls on umc-service. One posts an OrganisationBO
 * and returns nothing; the other posts a DictOrganizationReqBO from the separately spelled
 * organization package and returns a String.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organization.bo.DictOrganizationReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.UpdateOrganisationService")
public interface UpdateOrganisationService  {

    /**
     * This route ends in /updateOrganisation, and its throws clause makes ZTBusinessException part
     * of the signature callers compile against.
     */
    @PostMapping(value = "updateOrganisation")
    void updateOrganisation(@RequestBody OrganisationBO organisationBO) throws ZTBusinessException;

    /**
     * This is a separate route, /updateOrganisation2, and its String result is the response body.
     */
    @PostMapping(value = "updateOrganisation2")
    String updateOrganisation2(@RequestBody DictOrganizationReqBO reqBO);
}
