/*
 * Feign client to umc-service that groups three organisation deletion calls. One takes an
 * organisation id and returns nothing. The other two take a DictCommonDelExportReqBO and return a
 * String. All three share one path prefix and differ only in the method path.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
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
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.DeleteOrganizationServer")
public interface DeleteOrganizationServer {
    // Returns nothing and declares ZTBusinessException, so the outcome is visible only as a normal
    // return or a thrown exception.
    @PostMapping(value = "deleteOrganization")
    void deleteOrganization(@RequestBody OrganisationIdReqBO reqBO) throws ZTBusinessException;

    // Posts the DictCommonDelExportReqBO as the body to /preDelete and returns the reply as a
    // plain String.
    @PostMapping(value = "preDelete")
    String preDelete(@RequestBody DictCommonDelExportReqBO delReqBO);

    // Takes the same request type as preDelete and also returns a String. The two differ only in
    // the URL segment they post to.
    @PostMapping(value = "deleteOrganization2")
    String deleteOrganization2(@RequestBody DictCommonDelExportReqBO delReqBO);
}
