/*
 * Feign client that posts an OrganisationBO to umc-service and receives a list of OrganisationBO.
 * The same type serves as both the query and the result rows.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.QueryOrgTreePathByParentIdService")
public interface QueryOrgTreePathByParentIdService {
    // The response is a bare List rather than a wrapper object, so the result carries no status or
    // paging fields of its own.
    @PostMapping(value = "queryOrgTreePathByParentId")
    List<OrganisationBO> queryOrgTreePathByParentId(@RequestBody OrganisationBO reqBO);
}
